/*
 * Holds one emoji group's id, display name, URL and sort value, stored by EmojiGroup_Table and
 * numbered 1 to 4 for protostuff serialization.
 */
package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import io.protostuff.Tag;

public class EmojiGroup extends BaseModel {

    @Tag(1)
    public int Id;
    @Tag(2)
    public String ShowName;
    @Tag(3)
    public String Url;

    @Tag(4)
    public int Sort;

    public EmojiGroup() {
        super();
    }

    @Override
    public String toString() {
        return "EmojiGroup{" +
                "Id=" + Id +
                ", ShowName='" + ShowName + '\'' +
                ", Url='" + Url + '\'' +
                ", Sort=" + Sort +
                '}';
    }
}
