/*
 * Describes one emoji stored through DBFlow and serialized with protostuff field tags. Id is the
 * row's primary key in the generated adapter. PackageId takes a tag from a separate 10001 range.
 */
package com.evlario.old.domain.dbflow.model;

import com.evlario.old.domain.beans.chat.emoji.IEmoji;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.protostuff.Tag;

public class ChatEmoji extends BaseModel implements IEmoji {

    @Tag(1)
    public int Id;

    @Tag(2)
    public String ShowName;
    @Tag(3)
    public String Url;
    @Tag(4)
    public int Sort;

    @Tag(10001)
    public int PackageId;

    /**
     * Quotes the string fields, so a null ShowName or Url prints as 'null'.
     */
    @Override
    public String toString() {
        return "ChatEmoji{" +
                "Id=" + Id +
                ", ShowName='" + ShowName + '\'' +
                ", Url='" + Url + '\'' +
                ", Sort=" + Sort +
                ", PackageId=" + PackageId +
                '}';
    }
}
