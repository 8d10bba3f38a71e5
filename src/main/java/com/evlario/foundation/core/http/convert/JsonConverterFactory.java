/*
 * Retrofit converter factory that returns response bodies as org.json JSONObject rather than as
 * mapped beans. It reads the same three service-method annotations as GsonBodyConverterFactory and
 * configures a new JsonResponseBodyConverter with their values. The requested response type is not
 * used. Request bodies are all written by JsonRequestBodyConverter.
 */
package com.evlario.foundation.core.http.convert;

import com.evlario.foundation.core.http.anno.ExceptHandlerCodeError;
import com.evlario.foundation.core.http.anno.NonHandlerError;
import com.evlario.foundation.core.http.anno.NonHandlerToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        boolean isNotHanderToken = false;
        boolean isNotHandlerError = false;
        int[] exceptCodes = null;
        // A later duplicate of an annotation overrides an earlier one. With none present, the code
        // check runs with no exempted codes.
        for (Annotation annotation : annotations) {
            if (annotation instanceof NonHandlerToken) {
                isNotHanderToken = ((NonHandlerToken) annotation).value();
            }
            if (annotation instanceof NonHandlerError) {
                isNotHandlerError = ((NonHandlerError) annotation).value();
            }
            if (annotation instanceof ExceptHandlerCodeError) {
                exceptCodes = ((ExceptHandlerCodeError) annotation).value();
            }
        }
        // The converter casts its JSONObject to the requested type without checking, so service
        // methods using this factory should declare JSONObject or a supertype as the body type.
        JsonResponseBodyConverter<?> converter = new JsonResponseBodyConverter<>();
        converter.setNotHandleToken(isNotHanderToken);
        converter.setNotHandleError(isNotHandlerError);
        converter.setExceptHandleCodes(exceptCodes);
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Neither the type nor the annotations affect requests; every request body uses the same
        // converter.
        return new JsonRequestBodyConverter<>();
    }
}
