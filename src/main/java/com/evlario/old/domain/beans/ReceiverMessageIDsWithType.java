/*
 * Two lists of message ids, grouped by receipt type 1 or 2, for marking messages read.
 */
package com.evlario.old.domain.beans;

import java.util.List;

/**
 * Received message ids to mark read, split by their receipt type (1 or 2).
 */
public class ReceiverMessageIDsWithType {
    public List<String> IsRecipetEqual1IDs;
    public List<String> IsRecipetEqual2IDs;
}
