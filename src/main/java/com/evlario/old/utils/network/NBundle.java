/*
 * Collects request options in a chainable builder whose Bundle RequestHandler reads back by these
 * keys.
 */
package com.evlario.old.utils.network;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds the control bundle of a chat request: which errors get no toast and whether the response
 * is logged. The request's callbacks get the same bundle back.
 */
public class NBundle {

    public static final String KEY_IGNORE_ALL_ERROR = "n_ignore_all_error";
    public static final String KEY_IGNORE_TOAST_CODES = "n_ignore_toast_codes";
    public static final String KEY_IGNORE_RESPONSE_LOG = "n_ignore_response_log";

    private final Bundle bundle = new Bundle();
    private final ArrayList<Integer> ignoreCodes = new ArrayList<>();

    public NBundle ignoreAllError() {
        bundle.putBoolean(KEY_IGNORE_ALL_ERROR, true);
        return this;
    }

    /**
     * Codes are checked against the request's status, or against -1 when the request failed
     * without an answer.
     */
    public NBundle addIgnoreToastErrorCode(int code) {
        ignoreCodes.add(code);
        return this;
    }

    public NBundle ignoreResponseLog() {
        bundle.putBoolean(KEY_IGNORE_RESPONSE_LOG, true);
        return this;
    }

    public Bundle build() {
        // The code list enters the bundle only here, so build must come last; with no codes it is
        // an empty list.
        bundle.putIntegerArrayList(KEY_IGNORE_TOAST_CODES, ignoreCodes);
        return bundle;
    }
}
