package com.evlario.old.receiver;

/**
 * The app-wide broadcast actions of the chat part.
 */
public class MainGlobalReceiver {
    /** Asks AppSettingsReceiver to check the network state again. */
    public static final String ACTION_REQUEST_NETWORK_STATE = "com.tutorabc.iTeach.request_network_state";
}
