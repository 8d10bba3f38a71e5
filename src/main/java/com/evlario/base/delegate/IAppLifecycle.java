/*
 * Implementations receive the Application instance and can run start-up work in onCreate.
 */
package com.evlario.base.delegate;

import android.app.Application;

/**
 * A hook that runs with the application's own lifecycle.
 */
public interface IAppLifecycle {
    void onCreate(Application application);
}
