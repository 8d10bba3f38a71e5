package com.evlario.old.domain.db.model;

import java.util.List;

/**
 * A chat message in the form of the old local store, kept for moving old messages to ChatMessage.
 */
public class TcpMessageModel {
    public String Content;
    public int Type;
    public String PosterID;
    public String GroupId;
    public int Priority;
    public long CreateTime;
    public String ReceiverMessageID;
    public String ReceiverID;
    public int IsRead;
    public int IsSelf;
    public List AltReceivers;
    public long MessageID;
    public int IsReceipt;
}
