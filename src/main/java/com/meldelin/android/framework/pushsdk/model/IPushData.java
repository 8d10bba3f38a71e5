package com.meldelin.android.framework.pushsdk.model;

import java.io.Serializable;

/**
 * 承接IPushData的對象
 * 為data內接收action後轉成的實現類
 */
public interface IPushData extends Serializable {
}
