/*
 * Contract for showing and hiding a loading indicator and for showing a text message.
 */
package com.evlario.foundation.base;

public interface ILoadView {

    void showLoadView();

    void dismissLoadView();

    void showMessage(String message);
}
