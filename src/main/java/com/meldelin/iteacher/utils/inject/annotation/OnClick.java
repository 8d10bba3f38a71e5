/*
 * Marks a method that Injector attaches as the click listener of the view with this id; it is
 * retained at runtime for reflection.
 */
package com.meldelin.iteacher.utils.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method (with no parameter or the clicked View) runs when the view of this id is clicked. Read by Injector.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {
    int id();
}
