/*
 * Unchecked exception type for the push SDK. Its four constructors forward the message and cause
 * to RuntimeException, and toString prefixes the standard text with a fixed class label.
 */
package com.meldelin.android.framework.pushsdk.exception;

public class PushSdkException extends RuntimeException {
    public PushSdkException() {
        super();
    }

    public PushSdkException(String message) {
        super(message);
    }

    public PushSdkException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public PushSdkException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public String toString() {
        return "PushSdkException{} " + super.toString();
    }
}
