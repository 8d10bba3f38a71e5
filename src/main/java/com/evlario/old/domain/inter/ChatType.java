/*
 * String keys for chat-box question actions, plus int codes for the three chat kinds: single (1),
 * group (2) and service account (3).
 */
package com.evlario.old.domain.inter;

public class ChatType {
    public static final String QUESTION_TYPE_REPRESENTATIVE = "chat_box_representative";
    public static final String QUESTION_TYPE_RESTART = "chat_box_restart";
    public static final String QUESTION_TYPE_BACK = "chat_box_back";
    public static final String QUESTION_TYPE_RETURN = "2";

    public static final int SINGLE = 1;
    public static final int GROUP = 2;
    public static final int SERVICE_ACCOUNT = 3;
}
