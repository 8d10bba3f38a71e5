/*
 * Implemented by objects that can check their own parameters before use.
 */
package com.meldelin.android.framework.pushsdk.interfaces;

public interface IValidate {
    /**
     * @return 驗證參數是否合法
     */
    boolean validate();
}
