/*
 * Callback that hands over a loaded response of type T with a long callback tag.
 */
package com.evlario.old.domain.inter;

public interface ChildLoadingListener<T> {
    void onChildLoadingResponse(T response, long callBackTag);

}
