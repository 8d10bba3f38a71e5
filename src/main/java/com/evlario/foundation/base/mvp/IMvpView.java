package com.evlario.foundation.base.mvp;

/**
 * 【对应的View】
 */

public interface IMvpView {

}
