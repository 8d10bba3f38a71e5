// Stand-in for DBFlow 4.x's From: the table of a select or delete, before its conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class From<T> {
    private final Where<T> where;

    From(int kind, Class<T> table, IProperty[] properties, boolean count) {
        where = new Where<>(kind, table, properties, count);
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<T> limit(int count) {
        return where.limit(count);
    }
}
