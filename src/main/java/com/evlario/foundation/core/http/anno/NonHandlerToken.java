/*
 * Runtime method annotation whose boolean value the converter factories read and store on each
 * response converter they build.
 */
package com.evlario.foundation.core.http.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表明token失效可以不处理，由调用者进行处理跳转到登录界面
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NonHandlerToken {
    boolean value() default false;
}
