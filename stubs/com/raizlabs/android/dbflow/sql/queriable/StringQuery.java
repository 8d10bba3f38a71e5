// Stand-in for DBFlow 4.x's StringQuery: a raw SQL query whose rows load into the model class.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;

public class StringQuery<T> {
    private final Class<T> table;
    private final String query;

    public StringQuery(Class<T> table, String query) {
        this.table = table;
        this.query = query;
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        return adapter.loadList(adapter.getDatabaseDefinition().getWritableDatabase().rawQuery(query, new Object[0]));
    }

    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }
}
