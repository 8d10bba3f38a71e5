/*
 * Package-private value object that ConfigBuilder fills and passes to the bug-report
 * implementation's init, where same-package code reads the fields directly rather than through
 * getters.
 */
package com.evlario.foundation.core.bugreport;

import android.content.Context;

import java.util.Map;

class BugReportConfig {



    Context context;
    String appID;
    Map<String , String> params;
    /**
     * When true, the Crashlytics implementation skips all of its setup in init.
     */
    boolean debug;

    BugReportConfig(Context context , String appID ,Map<String , String> params , boolean isDebug){
        this.context = context;
        this.appID = appID;
        this.params = params;
        this.debug = isDebug;
    }

    @Override
    public String toString() {
        return "BugReportConfig{" +
                "context=" + context +
                ", appID='" + appID + '\'' +
                ", params=" + params +
                ", debug=" + debug +
                '}';
    }
}
