/*
 * Lets each screen receive lifecycle observers chosen by the injected config, which keys them by
 * the screen's simple class name.
 */
package com.evlario.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt base of every screen: gets the app's IGlobalConfig injected and adds the lifecycle
 * observers that the config names for this screen.
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {
    /**
     * Set by BaseActivity_MembersInjector, so it stays visible to it.
     */
    @Inject
    protected IGlobalConfig globalConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This call must come first, because the Hilt parent injects globalConfig during it.
        super.onCreate(savedInstanceState);
        ArrayList<LifecycleObserver> observers = new ArrayList<>();
        // The key is the runtime subclass's simple name, so renaming a screen class changes which
        // observers it receives.
        globalConfig.configLifeObserver(getClass().getSimpleName(), observers);
        for (LifecycleObserver observer : observers) {
            getLifecycle().addObserver(observer);
        }
    }
}
