// Stand-in for the Facebook SDK's FacebookSdk: the switches that the app sets, kept here.
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    private static final Set<LoggingBehavior> LOGGING = EnumSet.noneOf(LoggingBehavior.class);
    private static volatile boolean autoLogAppEvents = true;
    private static volatile boolean advertiserIdCollection = true;
    private static volatile boolean debug;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollection = enabled;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        LOGGING.add(behavior);
    }

    /**
     * The SDK also requires debug mode before reporting a behavior as enabled, but the debug flag
     * is ignored here.
     */
    public static synchronized boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return LOGGING.contains(behavior);
    }
}
