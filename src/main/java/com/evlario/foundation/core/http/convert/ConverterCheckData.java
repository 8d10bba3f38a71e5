/*
 * Checks a JSON response body for an embedded result code and throws a RuntimeException when that
 * code counts as an error; otherwise it returns the body unchanged. check tries three layouts in
 * order: data plus a status object holding code and msg, then top-level Code with Message, then
 * top-level code with message. isErrorCode decides whether a code is an error. throwErrorCode
 * packs the code and message into a RespStatus that Gson serialises as the exception message.
 */
package com.evlario.foundation.core.http.convert;

import com.google.gson.Gson;
import com.evlario.foundation.core.bean.RespStatus;
import com.meldelin.android.foundation.log.VLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转换数据，保证错误码数据的一致性
 *
 */
public final class ConverterCheckData {

    private static final String DATA = "data";
    private static final String STATUS = "status";
    private static final String CODE = "code";
    private static final String MESSAGE_GREEN_DAY = "Message";
    private static final String CODE_GREEN_DAY = "Code";

    /**
     * 小写的message
     */
    private static final String MESSAGE_LOWER_CASE = "message";

    private ConverterCheckData() {
    }

    /**
     * 检查Json结构，根据结构体错误码判断是否有错误返回
     */
    public static String check(String json, int[] exceptCodes) {
        try {
            VLog.d("check json = ", json);
            JSONObject object = new JSONObject(json);
            // A body that has both data and status is judged only by the nested status object,
            // even if it also carries top-level Code or code keys.
            if (object.has(DATA) && object.has(STATUS)) {
                JSONObject status = object.optJSONObject(STATUS);
                if (status.has(CODE)) {
                    int code = status.getInt(CODE);
                    if (isErrorCode(exceptCodes, code)) {
                        // If msg is missing, getString throws JSONException, the catch below
                        // absorbs it, and the body is returned without an error being raised.
                        String msg = status.getString("msg");
                        VLog.e("convert error msg " + msg + " code " + code);
                        throwErrorCode(code, msg);
                    }
                } else {
                    VLog.d("convert error can not get code");
                }
            } else if (object.has(MESSAGE_GREEN_DAY) && object.has(CODE_GREEN_DAY)) {
                int code = object.getInt(CODE_GREEN_DAY);
                if (isErrorCode(exceptCodes, code)) {
                    throwErrorCode(code, object.getString(MESSAGE_GREEN_DAY));
                }
            } else if (object.has(MESSAGE_LOWER_CASE) && object.has(CODE)) {
                int code = object.getInt(CODE);
                if (isErrorCode(exceptCodes, code)) {
                    throwErrorCode(code, object.getString(MESSAGE_LOWER_CASE));
                }
            } else {
                VLog.d("convert error can not get data or status ");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * 抛出错误码
     */
    private static String throwErrorCode(int code, String msg) throws RuntimeException {
        // Always throws, so no value is ever returned to check.
        RespStatus respStatus = new RespStatus();
        respStatus.setCode(code);
        respStatus.setMsg(msg);
        // The serialised RespStatus becomes the exception message, so whoever catches it gets the
        // code and message back as JSON text from getMessage().
        String errJson = new Gson().toJson(respStatus);
        throw new RuntimeException(errJson);
    }


    private static boolean isErrorCode(int[] exceptCodes, int code) {
        // Codes 100000, 0 and 100202 count as success, and any other code is an error unless
        // exceptCodes lists it. Example: code 401 with exceptCodes {401} gives false, code 401
        // with null exceptCodes gives true, and code 0 is never an error.
        boolean isError = code != 100000 && code != 0 && code != 100202;
        if (exceptCodes != null) {
            // A listed code can only clear the flag, so listing a success code changes nothing and
            // null means no exemptions.
            for (int exceptCode : exceptCodes) {
                if (exceptCode == code) {
                    isError = false;
                }
            }
        }
        VLog.d("isError code = " + code);
        return isError;
    }

}
