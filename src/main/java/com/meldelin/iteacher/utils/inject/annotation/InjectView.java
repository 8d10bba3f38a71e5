/*
 * Marks a field that Injector sets to the view found by this id under the root; it is retained at
 * runtime for reflection.
 */
package com.meldelin.iteacher.utils.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field gets the view of this id. Read by Injector.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {
    int id();
}
