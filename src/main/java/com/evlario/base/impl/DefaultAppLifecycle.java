/*
 * Implements the single hook with one debug log call and no other side effect.
 */
package com.evlario.base.impl;

import android.app.Application;
import android.util.Log;

import com.evlario.base.delegate.IAppLifecycle;

/**
 * The default application hook: it only logs that the application was created.
 */
public class DefaultAppLifecycle implements IAppLifecycle {
    @Override
    public void onCreate(Application application) {
        // The message is the package name followed by " onCreate", logged at debug level.
        Log.d("DefaultAppLifecycle", application.getPackageName() + " onCreate");
    }
}
