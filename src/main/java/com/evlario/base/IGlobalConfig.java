/*
 * The list-taking methods receive a list that the implementation fills, rather than returning a
 * new one.
 */
package com.evlario.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.evlario.base.delegate.IAppLifecycle;

import java.util.ArrayList;

/**
 * App-wide settings that the base screens read: lifecycle hooks, observers added to each screen,
 * the base URL and the loading dialog.
 */
public interface IGlobalConfig {
    /**
     * Implementations add their hooks to the list they are given.
     */
    void configAppLifecycle(ArrayList<IAppLifecycle> appLifecycle);

    /**
     * When BaseActivity calls this, tag is the screen's simple class name and the list starts
     * empty.
     */
    void configLifeObserver(String tag, ArrayList<LifecycleObserver> observerList);

    /**
     * Each implementation supplies the base URL that its requests start from.
     */
    String configBaseUrl();

    /**
     * Null means the screen uses its default loading dialog.
     */
    @Nullable
    Dialog configLoadingDialog(Context context);
}
