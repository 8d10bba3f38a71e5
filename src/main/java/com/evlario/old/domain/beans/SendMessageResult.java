/*
 * Pairs the request of a sent message with the server's answer.
 */
package com.evlario.old.domain.beans;

import com.evlario.old.domain.request.impl.ISendMessageRequest;
import com.evlario.old.domain.response.impl.ISendMessageResponse;

/**
 * A sent message's request together with the server's answer (null on a failed send).
 */
public class SendMessageResult {
    public ISendMessageRequest request;
    public ISendMessageResponse response;

    /**
     * Stores both references as given, and response may be null.
     */
    public SendMessageResult(ISendMessageRequest request, ISendMessageResponse response) {
        this.request = request;
        this.response = response;
    }
}
