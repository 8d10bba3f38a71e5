/*
 * Turns a Retrofit response body into T. It reads the whole body as a string, lets
 * ConverterCheckData throw for an error code unless that check is off, and then parses with the
 * Gson adapter. GsonBodyConverterFactory calls the setters right after construction; they must run
 * before convert, since the flags are plain mutable fields.
 */
package com.evlario.foundation.core.http.convert;

import com.google.gson.TypeAdapter;
import com.meldelin.android.foundation.log.VLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    /**
     * 不需要处于数据的一致性
     */
    private boolean isNotHandleError;

    private boolean isNotHanldeToken;

    private int[] exceptHandleCodes;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody response) throws IOException {
        try {
            String json = response.string();
            VLog.i("convert json " + json);
            // With the check on, an error code comes out of convert as a RuntimeException instead
            // of as a parsed object.
            json = isNotHandleError ? json :
                    ConverterCheckData.check(json, exceptHandleCodes);
            return adapter.fromJson(json);
        } catch (Exception e) {
            e.printStackTrace();
            // The catch only logs the stack trace and rethrows, so IOException and runtime
            // failures still reach Retrofit.
            throw e;
        } finally {
            // Closing in finally releases the body on success and on every failure path.
            response.close();
        }
    }

    public void setIsNotHandleToken(boolean isNotHanleToken) {
        this.isNotHanldeToken = isNotHanleToken;
    }

    public void setNotHandleError(boolean isNotHandleError) {
        this.isNotHandleError = isNotHandleError;
    }

    public void setExceptHandleCode(int[] exceptHandleCodes) {
        this.exceptHandleCodes = exceptHandleCodes;
    }
}
