/*
 * Holds one group member, with protostuff tag numbers for serialization and DBFlow columns mapped
 * by GroupUserInfo_Table and keyed on Id.
 */
package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import io.protostuff.Tag;

import java.io.Serializable;

public class GroupUserInfo extends BaseModel
implements Serializable {

    @Tag(1)
    public String UserID;

    @Tag(2)
    public int IsAdmin;

    @Tag(3)
    public boolean IsDisturb;

    @Tag(10001)
    public String GroupID;

    @Tag(10002)
    public String Id;


}
