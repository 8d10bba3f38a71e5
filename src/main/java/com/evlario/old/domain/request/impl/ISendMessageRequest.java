/*
 * Lets send code read any message request's type and local id the same way.
 */
package com.evlario.old.domain.request.impl;

/**
 * A request that sends a message: its message type and the client-side id of the local message.
 */
public interface ISendMessageRequest {

    int getType();

    String getLocalId();
}
