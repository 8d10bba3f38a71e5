/*
 * Callback pair that lets a listener retry or cancel sending one MessageModel.
 */
package com.evlario.old.domain.inter;

import com.evlario.old.domain.db.model.MessageModel;

public interface OnRetrySendClickLintener {
    void retrySend(MessageModel messageModel);
    void cancelSend(MessageModel messageModel);
}
