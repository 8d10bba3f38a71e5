// Stand-in for DBFlow 4.x's Update and Set: the table and the assignments of an update.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Update<T> {
    private final Where<T> where;

    Update(Class<T> table) {
        where = new Where<>(Where.UPDATE, table, new IProperty[0], false);
    }

    public Update<T> set(SQLOperator... assignments) {
        where.set(assignments);
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }
}
