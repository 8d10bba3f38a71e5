/*
 * Shows short toasts with BaseTeacherApp.getInstance() as the context, so a message can be shown
 * without a screen at hand.
 */
package com.evlario.old;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts shown over the app's context.
 */
public class ToastUtil {

    public static void show(int resId) {
        // The resource text goes through the String overload, so an empty resource string also
        // shows nothing.
        show(BaseTeacherApp.getInstance().getString(resId));
    }

    /**
     * An empty message shows nothing.
     */
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseTeacherApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
