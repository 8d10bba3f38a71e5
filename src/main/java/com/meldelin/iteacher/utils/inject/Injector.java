/*
 * Walks the target's class and then its superclasses, stopping at the first class named android.,
 * androidx. or java., and uses reflection to set annotated fields and to attach annotated methods
 * as click listeners. Views are found under one root and extras are read from one Bundle. The
 * activity entry point supplies both, while the other entry point supplies only the root, so
 * @InjectExtra fields there get only their int defaults.
 */
package com.meldelin.iteacher.utils.inject;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fills the @InjectView and @InjectExtra fields of a screen, widget or fragment and wires its
 * @OnClick methods; the target's own classes are read, up to the framework's.
 */
public class Injector {

    /**
     * Views are looked up in the activity, extras in its intent.
     */
    public static void injectInto(Activity activity) {
        // An activity with no intent or no extras still gets its views; its extra fields then get
        // only their int defaults.
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        // Views are searched from the decor view, so the content view must be set before this
        // call.
        inject(activity, activity.getWindow().getDecorView(), extras);
    }

    /**
     * Views are looked up under root.
     */
    public static void injectInto(Object target, View root) {
        inject(target, root, null);
    }

    private static void inject(Object target, View root, Bundle extras) {
        // Subclass fields are handled first, then those of each superclass of the app, so fields
        // declared in a shared base class are filled too.
        for (Class<?> type = target.getClass(); type != null && !isFramework(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectView view = field.getAnnotation(InjectView.class);
                InjectExtra extra = field.getAnnotation(InjectExtra.class);
                // @InjectView wins when a field has both annotations. If findViewById finds
                // nothing, null is stored in the field.
                if (view != null && root != null) {
                    set(target, field, root.findViewById(view.id()));
                } else if (extra != null && extras != null && extras.containsKey(extra.key())) {
                    set(target, field, extras.get(extra.key()));
                } else if (extra != null && field.getType() == int.class) {
                    set(target, field, extra.defaultInt());
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                // A method whose view id isn't found under the root is skipped without any error.
                View view = click == null || root == null ? null : root.findViewById(click.id());
                if (view != null) {
                    method.setAccessible(true);
                    // Replaces any click listener the view already had.
                    view.setOnClickListener(v -> call(target, method, v));
                }
            }
        }
    }

    private static boolean isFramework(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static void set(Object target, Field field, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(Object target, Method method, View clicked) {
        try {
            // The method must take no parameter or a single one that accepts a View; any other
            // signature makes invoke throw IllegalArgumentException.
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, clicked);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // The method's own exception is rethrown as the cause of a RuntimeException, so the
            // click crash shows the real error.
            throw new RuntimeException(e.getCause());
        }
    }
}
