package com.evlario.old.domain.beans.pinned;

/**
 * One row of a sectioned list: a section header with its letter, or an item with its data.
 */
public class PinnedSectionItem<T> {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public final int type;
    public final String section;
    public final T data;

    public PinnedSectionItem(int type, String section, T data) {
        this.type = type;
        this.section = section;
        this.data = data;
    }
}
