/*
 * Fluent builder that collects the app ID, custom key-value params and debug flag, then either
 * returns a BugReportConfig via create() or initialises the BugReportManager singleton with it via
 * build().
 */
package com.evlario.foundation.core.bugreport;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigBuilder {
    private final Context context;
    private String appID;
    /**
     * Insertion-ordered, so keys reach Crashlytics in the order they were added; adding the same
     * key twice keeps the later value.
     */
    private Map<String , String> params = new LinkedHashMap<>();
    private boolean debug;


    public ConfigBuilder(Context context) {
        this.context = context;
    }


    public ConfigBuilder setAppID(String appID) {
        this.appID = appID;
        return this;
    }

    public ConfigBuilder addParam(String key ,String value){
        params.put(key ,value);
        return this;
    }


    public ConfigBuilder setDebug(boolean debug){
        this.debug = debug;
        return this;
    }


    public BugReportConfig create() {
        return new BugReportConfig(context, appID,params ,debug);
    }


    public void build(){
        BugReportManager.getsInstance().init(create());
    }
}
