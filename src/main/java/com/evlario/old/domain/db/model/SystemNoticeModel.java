package com.evlario.old.domain.db.model;

/**
 * A system notice: its text and when it last changed (millis).
 */
public class SystemNoticeModel {
    public String MsgBody;
    public long LastModifiedTime;
}
