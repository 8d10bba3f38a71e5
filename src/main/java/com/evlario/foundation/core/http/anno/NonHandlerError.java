/*
 * Runtime method annotation; when its value is true, the response converters skip the code check
 * and parse the body as it is.
 */
package com.evlario.foundation.core.http.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不要自动处理错误
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NonHandlerError {
    boolean value() default false;
}
