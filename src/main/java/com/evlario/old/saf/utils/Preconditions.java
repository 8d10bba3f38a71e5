/*
 * Emptiness checks for collections that accept null, so callers need no separate null test;
 * isNotBlank is the exact negation of isBlank.
 */
package com.evlario.old.saf.utils;

import java.util.Collection;

/**
 * Collection checks; a null collection counts as blank.
 */
public class Preconditions {

    public static boolean isBlank(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotBlank(Collection<?> collection) {
        return !isBlank(collection);
    }
}
