/*
 * Static shortcuts that show a Toast from the application context: s shows it for the short
 * duration and l for the long one, each taking either text or a string resource id.
 */
package com.evlario.foundation.base.util;

import android.content.Context;
import android.widget.Toast;

import com.evlario.foundation.base.App;

public class ToastUtils {
    /**
     * Every Toast uses this context, so callers need no Activity.
     */
    private static Context getContext(){
        return App.getApplicationContext();
    }

    public static void s(String message){
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    public static void s(int resId){
        Toast.makeText(getContext(),resId,Toast.LENGTH_SHORT).show();
    }

    public static void l(String message){
        Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();
    }

    public static void l(int resId){
        Toast.makeText(getContext(),resId,Toast.LENGTH_LONG).show();
    }
}
