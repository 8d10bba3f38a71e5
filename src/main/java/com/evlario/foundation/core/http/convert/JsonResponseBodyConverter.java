/*
 * Parses a response body into an org.json JSONObject, first passing the text through
 * ConverterCheckData unless error handling is turned off. JsonConverterFactory sets the three
 * fields through the setters before the converter is used.
 */
package com.evlario.foundation.core.http.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private boolean isNotHandlerError;

    private boolean isNotHanlderToken;

    private int[] exceptHandleCodes;

    @Override
    public T convert(ResponseBody response) throws IOException {
        try {
            String json = response.string();
            JSONObject jsonObject;
            // ConverterCheckData may throw a RuntimeException for an error code. That is not a
            // JSONException, so it leaves convert rather than turning into a null result.
            if (isNotHandlerError){
                jsonObject = new JSONObject(json);
            }else {
                jsonObject = new JSONObject(ConverterCheckData.check(json, exceptHandleCodes));
            }
            return (T) jsonObject;
        } catch (JSONException e) {
            return null;
        } finally {
            // Closing in finally frees the body whether parsing succeeded, returned null or threw.
            if (response != null) {
                response.close();
            }
        }
    }

    public void setNotHandleToken(boolean isNotHanlderToken){
        this.isNotHanlderToken = isNotHanlderToken;
    }

    public void setNotHandleError(boolean isNotHandlerError){
        this.isNotHandlerError = isNotHandlerError;
    }

    public void setExceptHandleCodes(int[] exceptHandleCodes) {
        this.exceptHandleCodes = exceptHandleCodes;
    }
}
