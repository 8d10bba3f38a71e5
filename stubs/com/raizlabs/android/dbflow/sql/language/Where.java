// Stand-in for DBFlow 4.x's Where: the conditions, grouping, order and limit of a query, which
// runs over Android's SQLite with every value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Where<T> {
    static final int SELECT = 0;
    static final int UPDATE = 1;
    static final int DELETE = 2;

    private final int kind;
    private final Class<T> table;
    private final IProperty[] properties;
    private final boolean count;
    private final List<SQLOperator> assignments = new ArrayList<>();
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<IProperty> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(int kind, Class<T> table, IProperty[] properties, boolean count) {
        this.kind = kind;
        this.table = table;
        this.properties = properties;
        this.count = count;
    }

    void set(SQLOperator[] values) {
        assignments.addAll(Arrays.asList(values));
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getNameAlias().name() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        groupBy.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private String build(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        String tableName = adapter().getTableName();
        if (kind == SELECT) {
            StringBuilder columns = new StringBuilder();
            for (IProperty property : properties) {
                columns.append(columns.length() == 0 ? "" : ",").append(property.getNameAlias().name());
            }
            String list = columns.length() == 0 ? "*" : columns.toString();
            sql.append("SELECT ").append(count ? "COUNT(" + list + ")" : list).append(" FROM ").append(tableName);
        } else if (kind == UPDATE) {
            sql.append("UPDATE ").append(tableName).append(" SET ");
            for (int i = 0; i < assignments.size(); i++) {
                sql.append(i == 0 ? "" : ",");
                assignments.get(i).appendConditionToQuery(sql, args);
            }
        } else {
            sql.append("DELETE FROM ").append(tableName);
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        for (int i = 0; i < groupBy.size(); i++) {
            sql.append(i == 0 ? " GROUP BY " : ",").append(groupBy.get(i).getNameAlias().name());
        }
        for (int i = 0; i < orderBy.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i));
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    /**
     * The statement with a "?" for each value. Its values stay attached to the returned string, and
     * DatabaseWrapper.execSQL binds them when it runs this very string.
     */
    public String getQuery() {
        List<Object> args = new ArrayList<>();
        return DatabaseWrapper.withArgs(build(args), args.toArray());
    }

    private Cursor query(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        return wrapper.rawQuery(sql, args.toArray());
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = adapter();
        return adapter.loadList(query(adapter.getDatabaseDefinition().getWritableDatabase()));
    }

    /**
     * Loads every matching row and keeps the first, while DBFlow's Where.querySingle sets a limit
     * of one before it runs the query.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return count(adapter().getDatabaseDefinition().getWritableDatabase());
    }

    private long count(DatabaseWrapper wrapper) {
        Cursor cursor = query(wrapper);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }
}
