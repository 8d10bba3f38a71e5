package com.evlario.old.manager;

/**
 * App-wide chat state: which conversation the open chat window shows, if any.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    private volatile String mChatTargetId;

    public static AppManager getInstance() {
        return sInstance;
    }

    /** Whether a chat window is open. */
    public boolean inChatWindow() {
        return mChatTargetId != null;
    }

    /** The conversation id of the open chat window, or null. */
    public String getChatTargetId() {
        return mChatTargetId;
    }

    /** Set when a chat window shows a conversation, null when it closes. */
    public void setChatTargetId(String chatTargetId) {
        mChatTargetId = chatTargetId;
    }
}
