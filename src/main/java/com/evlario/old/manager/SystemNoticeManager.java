/*
 * Receives system notices from the chat connection and only writes their content to the log; no
 * notice is kept or displayed. One shared instance is created when the class loads.
 */
package com.evlario.old.manager;

import com.evlario.old.LogUtil;
import com.evlario.old.domain.dbflow.model.ChatMessage;

/**
 * System notices (message type 8) that arrive over the chat socket; they are not chat messages
 * and are not stored with them.
 */
public class SystemNoticeManager {

    private static final SystemNoticeManager sInstance = new SystemNoticeManager();

    public static SystemNoticeManager getInstance() {
        return sInstance;
    }

    public void receiveNoticeMessage(ChatMessage message) {
        LogUtil.i("system notice: " + message.content);
    }
}
