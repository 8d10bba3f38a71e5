/*
 * A plain carrier handed to IDataCallback.onFail.
 */
package com.evlario.foundation.data.callback;

/**
 * A failed request: the HTTP code (0 when there was no response) and its message.
 */
public class ErrorMessage {
    public int code;
    public String message;

    public ErrorMessage() {
    }

    /**
     * Only the message is set; code stays 0 as for a request without a response.
     */
    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{code=" + code + ", message='" + message + "'}";
    }
}
