/*
 * Gson-mapped answer wrapper. Code, Message and Data come from the response's keys, fail builds
 * one on the client, and isSuccess compares the code with SUCCESS_CODE. Fields are private, so
 * after parsing they can only be read.
 */
package com.meldelin.android.framework.pushsdk.http.bean.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the push server's (mobapi) answers: Code, Message and Data; Code 100000 is success.
 */
public class BasePushResp<T> {
    public static final int SUCCESS_CODE = 100000;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private T data;

    /**
     * A failed answer built on the client, e.g. from a non-2xx HTTP status.
     */
    public static <T> BasePushResp<T> fail(int code, String msg) {
        // On a failure built on the client, Data stays null.
        BasePushResp<T> resp = new BasePushResp<>();
        resp.code = code;
        resp.message = msg;
        return resp;
    }

    /**
     * Any other code counts as failure, including 0 when the answer has no Code key.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BasePushResp{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
