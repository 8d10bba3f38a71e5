/*
 * Holds the logger's output switch and its interceptor list, and installs them into VLog through
 * configLog.
 */
package com.meldelin.android.foundation.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logger settings: whether lines reach logcat, and the interceptors that see them either way.
 */
public class Config {
    private boolean logSwitch = true;
    /**
     * Copy-on-write, so adding an interceptor while LoggerDefaultImpl.log is iterating neither
     * fails nor disturbs that pass.
     */
    private final List<LogInterceptor> interceptors = new CopyOnWriteArrayList<>();

    /**
     * The setters return this so calls can be chained.
     */
    public Config setLogSwitch(boolean logSwitch) {
        this.logSwitch = logSwitch;
        return this;
    }

    public boolean isLogSwitch() {
        return logSwitch;
    }

    public Config addInterceptor(LogInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    List<LogInterceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * Makes this config the active one: VLog logs through a logger built on it from now on.
     */
    public void configLog() {
        // The logger keeps this object and reads the switch on every line, so later setLogSwitch
        // calls take effect without calling configLog again.
        VLog.setLogger(new LoggerDefaultImpl(this));
    }
}
