/*
 * Holds one row of eight columns: four string ids, the int messageType, the long createTime, the
 * isAltMe flag and the int isReceipt.
 */
package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A received message that the signed-in user has not read yet, keyed by its message id.
 */
public class UnreadMessage extends BaseModel {
    public String messageId;
    public String receiverMessageId;
    public String targetId;
    public String currentUserId;
    public int messageType;
    public long createTime;
    public boolean isAltMe;
    public int isReceipt;
}
