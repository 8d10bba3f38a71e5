/*
 * Maps one DBFlow row whose only column is the string key id.
 */
package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A table its database declares; nothing in the app reads or writes it, so it holds only its key.
 */
public class TopModel extends BaseModel {
    public String id;
}
