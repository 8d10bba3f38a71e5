package com.evlario.old.domain.beans;

/**
 * One page of messages around a message id.
 */
public class MessageModelByPage {
}
