/*
 * Maps chat messages and conversation ids to service accounts. A message's conversation id is its
 * service account id when it has one, and its target id otherwise. For a service account, the
 * conversation id and the account id are therefore the same string, which getServiceIdForTargetId
 * returns unchanged.
 */
package com.evlario.old;

import android.text.TextUtils;

import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.ServiceAccountManager;

/**
 * Names the conversation a message belongs to. A service account's conversation is keyed by the
 * account id itself; other conversations by the peer's user id or the group id.
 */
public class TargetTool {

    /** Whether the conversation id is a service account's. */
    public static boolean tagetIdIsServiceId(String targetId) {
        // An id counts as a service account's only while ServiceAccountManager holds an account
        // under it.
        return ServiceAccountManager.getInstance().getServiceAccount(targetId) != null;
    }

    /** The service account id of a service account's conversation id. */
    public static String getServiceIdForTargetId(String targetId) {
        return targetId;
    }

    /** The conversation id of a message: its service account, else its target. */
    public static String getConverTargetStr(ChatMessage message) {
        // A null or empty serviceAccountId falls back to targetId.
        return TextUtils.isEmpty(message.serviceAccountId) ? message.targetId : message.serviceAccountId;
    }
}
