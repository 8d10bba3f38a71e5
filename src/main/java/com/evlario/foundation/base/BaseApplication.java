/*
 * Application base that initialises shared helpers with the subclass's debug flag, then calls
 * onCreateAfter with true only in the process named after the package, which is the main process.
 */
package com.evlario.foundation.base;

import android.app.Application;

import com.evlario.foundation.base.util.ProcessUtils;

/**
 * application基类
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseHelper.init(this, this.debug());
        this.onCreateAfter(this.getApplicationInfo().packageName.equals(ProcessUtils.getCurProcessName(this)));
    }

    protected abstract boolean debug();

    protected abstract void onCreateAfter(boolean isMainProcess);
}
