/*
 * Callback contract for code that handles an Android Message.
 */
package com.evlario.old;

import android.os.Message;

public interface IHandleListener {

    void     handleMessage(Message msg);

}
