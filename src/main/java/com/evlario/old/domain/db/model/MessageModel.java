package com.evlario.old.domain.db.model;

/**
 * A message of the chat's older store, as the row actions of a failed send hand it back.
 */
public class MessageModel {
}
