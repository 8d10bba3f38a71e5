// Stand-in for the Facebook SDK's LoggingBehavior: what the SDK logs.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS, DEVELOPER_ERRORS
}
