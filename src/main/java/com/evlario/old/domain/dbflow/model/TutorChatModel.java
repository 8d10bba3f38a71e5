package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Base of the chat tables (messages and conversations).
 */
public class TutorChatModel extends BaseModel {
}
