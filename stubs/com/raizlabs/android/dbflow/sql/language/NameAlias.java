// Stand-in for DBFlow 4.x's NameAlias: a column name, given back quoted.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = name;
    }

    public String name() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
