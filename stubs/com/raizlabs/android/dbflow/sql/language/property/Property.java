// Stand-in for DBFlow 4.x's Property: a typed column that builds the conditions and assignments
// of a query.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.nameAlias = new NameAlias(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    public Class<?> getTable() {
        return table;
    }

    /** The value as it is stored in the column. */
    protected Object toDBValue(Object value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(nameAlias.name(), "=", toDBValue(value));
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(nameAlias.name(), "!=", toDBValue(value));
    }

    public Operator<T> like(String value) {
        return new Operator<>(nameAlias.name(), " LIKE ", value);
    }

    /**
     * In this stub both forms of in() give a plain Operator that holds a list, whereas DBFlow's
     * Property returns an Operator.In.
     */
    public Operator<T> in(Collection<T> values) {
        List<Object> dbValues = new ArrayList<>();
        for (T value : values) {
            dbValues.add(toDBValue(value));
        }
        return new Operator<>(nameAlias.name(), " IN ", dbValues);
    }

    @SafeVarargs
    public final Operator<T> in(T first, T... rest) {
        List<T> values = new ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return in(values);
    }
}
