/*
 * Marks a field that Injector sets from an intent extra; it is retained at runtime so that
 * reflection can read it.
 */
package com.meldelin.iteacher.utils.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field gets the intent extra under this key. Read by Injector.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectExtra {
    /**
     * When the key is present, the extra's value must fit the field's type, or setting the field
     * fails.
     */
    String key();

    /** The value an int field gets when the intent has no such extra. */
    int defaultInt() default 0;
}
