/*
 * Fixed settings for the chat backend: the avatar base URL, read once from a system property when
 * the class loads, and an environment switch that is always off.
 */
package com.evlario.old.config;

/**
 * Constants of the chat backend.
 */
public class APIConstant {

    /**
     * The app talks to the consultant chat environment; the supplier one is never selected.
     */
    private static final boolean SUPPLIER_ENV = false;

    /**
     * The base that users' avatar paths are loaded from: the server that the system property
     * iteacher.server names (empty when unset, so only absolute avatar URLs load).
     */
    public static final String URL_IMAGE_AVATAR = System.getProperty("iteacher.server", "");

    /**
     * Whether the chat backend is the supplier environment, which logs in with its own operation.
     */
    public static boolean isSupplierEnv() {
        // Always false, so code that checks it never takes the supplier branch.
        return SUPPLIER_ENV;
    }
}
