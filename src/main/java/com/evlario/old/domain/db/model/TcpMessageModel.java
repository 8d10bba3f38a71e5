package com.evlario.old.domain.db.model;

import java.util.List;

/**
 * A chat message as the chat server sends it; MigrateHelper makes a ChatMessage of it.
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
