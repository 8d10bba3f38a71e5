/*
 * Retrofit converter factory that writes request bodies and reads response bodies with Gson. For
 * each response type it scans the service method's annotations for NonHandlerToken,
 * NonHandlerError and ExceptHandlerCodeError. It hands their values to a new
 * GsonResponseBodyConverter, which may run the body through ConverterCheckData before Gson parses
 * it. Requests go through GsonRequestBodyConverter with the same Gson instance.
 */
package com.evlario.foundation.core.http.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.evlario.foundation.core.http.anno.ExceptHandlerCodeError;
import com.evlario.foundation.core.http.anno.NonHandlerError;
import com.evlario.foundation.core.http.anno.NonHandlerToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson的转换
 */
public final class GsonBodyConverterFactory extends Converter.Factory {

    public static GsonBodyConverterFactory create() {
        // Uses a Gson with default settings, without any registered custom type adapters.
        return create(new Gson());
    }

    public static GsonBodyConverterFactory create(Gson gson) {
        return new GsonBodyConverterFactory(gson);
    }

    private final Gson gson;

    private GsonBodyConverterFactory(Gson gson) {
        // A null Gson fails here with NullPointerException, so the adapter lookups below can rely
        // on the field.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is resolved once, when the converter is built, rather than on each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        boolean isNonHanderToken = false;
        boolean isNonHandlerError = false;
        int[] exceptCodes = null;
        // If an annotation type appears more than once, the last one wins. With none present, the
        // defaults run the code check with no exempted codes.
        for (Annotation annotation : annotations) {
            if (annotation instanceof NonHandlerToken) {
                isNonHanderToken = ((NonHandlerToken) annotation).value();
            }
            if (annotation instanceof NonHandlerError) {
                isNonHandlerError = ((NonHandlerError) annotation).value();
            }
            if (annotation instanceof ExceptHandlerCodeError) {
                exceptCodes = ((ExceptHandlerCodeError) annotation).value();
            }
        }
        // Each call builds its own converter, so the per-method flags set below are never shared
        // between service methods.
        GsonResponseBodyConverter<?> converter = new GsonResponseBodyConverter<>(adapter);
        converter.setIsNotHandleToken(isNonHanderToken);
        converter.setNotHandleError(isNonHandlerError);
        converter.setExceptHandleCode(exceptCodes);
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
