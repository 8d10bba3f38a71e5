// Stand-in for DBFlow 4.x's FlowCursor: a cursor whose getters by column name give a default when
// the column is absent or null.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? null : getString(index);
    }

    public int getIntOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getInt(index);
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getLong(index);
    }

    public float getFloatOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getFloat(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
