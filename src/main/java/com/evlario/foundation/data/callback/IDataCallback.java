/*
 * Implementations get T on success and an ErrorMessage on failure.
 */
package com.evlario.foundation.data.callback;

/**
 * Callback of RetrofitUtil.exec: onStart, then onSuccess or onFail, then onComplete.
 */
public interface IDataCallback<T> {
    void onStart();

    void onSuccess(T data);

    void onFail(ErrorMessage errorMessage);

    void onComplete();
}
