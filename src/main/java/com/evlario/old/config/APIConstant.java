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
     * Whether the chat backend is the supplier environment, which logs in with its own operation.
     */
    public static boolean isSupplierEnv() {
        return SUPPLIER_ENV;
    }
}
