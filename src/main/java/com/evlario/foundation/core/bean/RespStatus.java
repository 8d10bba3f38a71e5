/*
 * Holds the code and message of a reply, filled by Gson or built by createJsonParserError.
 * ResourceUseCase parses an exception message into this type and turns it into an error Resource
 * with the same code and msg.
 */
package com.evlario.foundation.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The status of a response envelope ({"code", "msg"}); the converters also throw it as JSON in
 * the message of their RuntimeException when the code is an error.
 */
public class RespStatus implements Serializable {
    /**
     * Code given when a response body is not the JSON the caller expects.
     */
    private static final int CODE_JSON_PARSER_ERROR = 90006;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Gives a fresh instance on each call, so a caller may change it without affecting any other
     * caller.
     */
    public static RespStatus createJsonParserError() {
        RespStatus status = new RespStatus();
        status.setCode(CODE_JSON_PARSER_ERROR);
        status.setMsg("json parser error");
        return status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "RespStatus{code=" + code + ", msg='" + msg + "'}";
    }
}
