/*
 * Runtime method annotation whose int values the converter factories pass to ConverterCheckData,
 * which then treats those codes as non-errors.
 */
package com.evlario.foundation.core.http.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不需要处理某些错误码
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExceptHandlerCodeError {
    int[] value() default 0;
}
