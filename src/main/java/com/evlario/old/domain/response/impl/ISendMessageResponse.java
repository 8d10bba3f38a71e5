/*
 * Lets send code read any send answer's ids, receipt flag and time the same way.
 */
package com.evlario.old.domain.response.impl;

/**
 * The answer to a sent message: the server's message id, the client-side id it answers, the
 * receipt flag and the server time.
 */
public interface ISendMessageResponse {

    String getMessageId();

    String getLocalId();

    int isReceipt();

    long getInsertTime();
}
