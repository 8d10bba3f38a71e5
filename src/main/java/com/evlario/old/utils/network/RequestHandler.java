/*
 * Setters chain operation, request, bundle and dialog, then exec serialises the request with
 * protostuff, sends it through Kernel and posts the answer to the main thread. There, deliver
 * parses the body into the response class and calls onError, onNullResponse or onResponse, while
 * toastError shows one shared failure toast unless the NBundle keys silence it. Every listener
 * call receives the same bundle.
 */
package com.evlario.old.utils.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evlario.old.LogUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.chat.Kernel;
import com.evlario.old.domain.request.impl.IGetTickListener;

import java.util.ArrayList;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

/**
 * Sends one chat request over the chat socket by operation code and hands the answer, parsed as
 * the given class, to the listener on the main thread. Errors get a toast unless the control
 * bundle (NBundle) silences them.
 */
public class RequestHandler<T> {

    /**
     * Shared by every request; posting through it puts dialog dismissal, toasts and listener calls
     * on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int operation;
    private Object request;
    private Bundle bundle;
    private Context dialogContext;

    public RequestHandler<T> operation(int operation) {
        this.operation = operation;
        return this;
    }

    public RequestHandler<T> request(Object request) {
        this.request = request;
        return this;
    }

    public RequestHandler<T> bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    /**
     * Shows a progress dialog over this context until the answer comes.
     */
    public RequestHandler<T> dialog(Context context) {
        this.dialogContext = context;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> void exec(final Class<R> responseClass, final RequestListener<R> listener) {
        // An empty bundle stands in for none, so later key reads need no null checks; it shows
        // every error toast and logs every response.
        final Bundle b = bundle != null ? bundle : new Bundle();
        // Only an Activity can host the dialog; any other context sends the request without one.
        final ProgressDialog dialog = dialogContext instanceof Activity ? ProgressDialog.show(dialogContext, null, null) : null;
        // The ticks are loaded before serialising, so whatever loadTicks sets goes into the body.
        if (request instanceof IGetTickListener) ((IGetTickListener) request).loadTicks();
        // The schema comes from the request's runtime class; request must be set, since a null
        // request fails at getClass().
        Schema<Object> schema = RuntimeSchema.getSchema((Class<Object>) request.getClass());
        byte[] body = ProtostuffIOUtil.toByteArray(request, schema, LinkedBuffer.allocate());
        LogUtil.d("chat request " + operation + " == " + request);
        Kernel.getInstance().send(operation, body, new Kernel.ResponseCallback() {
            @Override
            public void onResult(final int status, final byte[] data) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) dialog.dismiss();
                        deliver(status, data, responseClass, listener, b);
                    }
                });
            }

            @Override
            public void onFailure(final Exception e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) dialog.dismiss();
                        LogUtil.i("chat request " + operation + " failed == " + e);
                        // Failures with no answer use code -1 and a null response, and the
                        // exception is passed on.
                        toastError(-1, b);
                        listener.onError(-1, null, e, b);
                    }
                });
            }
        });
    }

    private <R> void deliver(int status, byte[] data, Class<R> responseClass, RequestListener<R> listener, Bundle b) {
        R response = null;
        // An empty body leaves the response null rather than an empty message.
        if (data.length > 0) {
            Schema<R> schema = RuntimeSchema.getSchema(responseClass);
            response = schema.newMessage();
            ProtostuffIOUtil.mergeFrom(data, response, schema);
        }
        if (!b.getBoolean(NBundle.KEY_IGNORE_RESPONSE_LOG)) {
            LogUtil.d("chat response " + operation + " status " + status + " == " + response);
        }
        // Status wins over body: a non-zero status always goes to onError, even with a parsed
        // response, while status 0 with an empty body goes to onNullResponse.
        if (status != 0) {
            toastError(status, b);
            listener.onError(status, response, null, b);
        } else if (response == null) {
            listener.onNullResponse(b);
        } else {
            listener.onResponse(response, b);
        }
    }

    private void toastError(int code, Bundle b) {
        ArrayList<Integer> ignored = b.getIntegerArrayList(NBundle.KEY_IGNORE_TOAST_CODES);
        // ignoreAllError overrides the code list; either one suppresses only the toast, and
        // onError still runs.
        if (b.getBoolean(NBundle.KEY_IGNORE_ALL_ERROR) || (ignored != null && ignored.contains(code))) return;
        ToastUtil.show(com.evlario.comm.R.string.tip_chat_request_failed);
    }

    /**
     * The answer of one request; override what is needed.
     */
    public static class RequestListener<T> {
        public void onResponse(T response, Bundle bundle) {
        }

        public void onError(int errorCode, T response, Exception e, Bundle bundle) {
        }

        public void onNullResponse(Bundle bundle) {
        }
    }
}
