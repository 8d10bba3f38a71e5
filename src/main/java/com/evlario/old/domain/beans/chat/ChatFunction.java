package com.evlario.old.domain.beans.chat;

/**
 * One entry of the chat input's function panel: its icon, its label and what a tap runs.
 */
public class ChatFunction {
    public int iconResId;
    public String text;
    public Runnable callback;
}
