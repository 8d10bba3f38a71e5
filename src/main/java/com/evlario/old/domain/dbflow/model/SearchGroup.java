/*
 * Plain DBFlow row holding a group id and name, keyed by an int id.
 */
package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchGroup extends BaseModel {

    public int id;

    public String groupId;
    public String groupName;
}
