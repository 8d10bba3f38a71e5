/*
 * Turns any value into a JSON request body through its string form, with no serialisation of its
 * own.
 */
package com.evlario.foundation.core.http.convert;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a request body (a JSONObject or any value whose toString() is JSON) as application/json.
 */
class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        // A null value is sent as the text "null". The string is encoded in UTF-8, the charset of
        // MEDIA_TYPE.
        return RequestBody.create(String.valueOf(value), MEDIA_TYPE);
    }
}
