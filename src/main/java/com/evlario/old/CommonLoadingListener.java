/*
 * Generic single-method callback that receives a result of type T.
 */
package com.evlario.old;

/**
 * 加载结束回调
 */
public interface CommonLoadingListener<T> {
	void onResponse(T obj);
}
