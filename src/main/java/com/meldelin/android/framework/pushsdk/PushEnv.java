package com.meldelin.android.framework.pushsdk;

/**
 * Environment
 *
 */
public enum PushEnv {
    /**
     * stage
     *
     */
    Stage("http://preview.push-sdk.example"),

    /**
     * pre
     *
     */
    Pre("https://preview.push-sdk.example"),

    /**
     * production
     *
     */
    Prod("https://app.push-sdk.example");

    private final String host;

    /**
     * The system property iteacher.server, when set, replaces the host of every constant (less its
     * trailing slash, as the paths begin with one).
     * The host is fixed per constant; Stage uses plain http while Pre and Prod use https.
     */
    PushEnv(String host) {
        this.host = host;
    }

    public String getHost() {
        return System.getProperty("iteacher.server", host).replaceFirst("/$", "");
    }

    @Override
    public String toString() {
        return "PushEnv{"
                + "host='" + host + '\''
                + "} " + super.toString();
    }
}
