/*
 * Walks up the owner's class chain to the nearest superclass that is declared with type arguments,
 * and reads those arguments by reflection. The P and V parameters of this class play no part in
 * the lookup, since the results are returned as Object.
 */
package com.evlario.foundation.base.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter P named by the owner's generic superclass (its first type argument, built
 * with its no-arg constructor); the view V is the owner itself when it implements V.
 */
public class MvpInstance<P, V> {
    private final Object owner;

    public MvpInstance(Object owner) {
        this.owner = owner;
    }

    /**
     * Returns {presenter, view}; either is null when it cannot be made.
     */
    public Object[] getMvpInstance() {
        Object presenter = null;
        Object view = null;
        Class<?> clazz = owner.getClass();
        // Stops at the first class whose superclass has type arguments. For example, with Owner
        // extends Base<APresenter, AView>, Owner itself matches and args is {APresenter, AView}.
        while (clazz != null && !(clazz.getGenericSuperclass() instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
        }
        if (clazz != null) {
            Type[] args = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments();
            // An argument that is a type variable or itself parameterized, such as List<String>,
            // is not a Class, so no presenter is made.
            if (args.length > 0 && args[0] instanceof Class) {
                try {
                    presenter = ((Class<?>) args[0]).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    // A failed construction, for example when the class has no no-arg constructor,
                    // leaves presenter null instead of throwing.
                    e.printStackTrace();
                }
            }
            // The owner becomes the view only if it is an instance of the second argument;
            // otherwise view stays null.
            if (args.length > 1 && args[1] instanceof Class && ((Class<?>) args[1]).isInstance(owner)) {
                view = owner;
            }
        }
        return new Object[]{presenter, view};
    }
}
