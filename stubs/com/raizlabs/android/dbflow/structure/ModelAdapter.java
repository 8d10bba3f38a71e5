// Stand-in for DBFlow 4.x's ModelAdapter: the generated *_Table classes extend it with the SQL and
// the bindings of their table; it saves, inserts, updates, deletes and loads models with them.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getTableName();

    public abstract String getUpdateStatementQuery();

    /** Every row of the cursor as a model; the cursor is closed. */
    public List<T> loadList(Cursor cursor) {
        List<T> list = new ArrayList<>();
        FlowCursor flowCursor = new FlowCursor(cursor);
        try {
            while (flowCursor.moveToNext()) {
                T model = newInstance();
                loadFromCursor(flowCursor, model);
                list.add(model);
            }
        } finally {
            flowCursor.close();
        }
        return list;
    }

    private DatabaseWrapper writable() {
        return databaseDefinition.getWritableDatabase();
    }

    public boolean save(T model) {
        return doSave(model, writable());
    }

    /** Updates the row of the model's primary key, or inserts it when there is none. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        return doSave(model, wrapper);
    }

    public long insert(T model) {
        return doInsert(model, writable());
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return doInsert(model, wrapper);
    }

    public boolean update(T model) {
        return doUpdate(model, writable());
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return doUpdate(model, wrapper);
    }

    public boolean delete(T model) {
        return doDelete(model, writable());
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return doDelete(model, wrapper);
    }

    // the overridable methods above each run one of these, so an override's own cascade runs once
    private boolean doSave(T model, DatabaseWrapper wrapper) {
        // If the model exists but its update changes no row, this returns false without inserting,
        // while DBFlow's save then falls back to an insert.
        return exists(model, wrapper) ? doUpdate(model, wrapper) : doInsert(model, wrapper) > -1;
    }

    private long doInsert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getCompiledStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            // The new row id is only returned here, while DBFlow also writes it into the model's
            // auto-increment field.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private boolean doUpdate(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getUpdateStatementQuery());
        try {
            bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }

    private boolean doDelete(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getDeleteStatementQuery());
        try {
            bindToDeleteStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }

    public void saveAll(Collection<T> models) {
        saveAll(models, writable());
    }

    public void saveAll(Collection<T> models, DatabaseWrapper wrapper) {
        if (models != null) {
            for (T model : models) {
                doSave(model, wrapper);
            }
        }
    }

    public void insertAll(Collection<T> models) {
        insertAll(models, writable());
    }

    public void insertAll(Collection<T> models, DatabaseWrapper wrapper) {
        if (models != null) {
            for (T model : models) {
                doInsert(model, wrapper);
            }
        }
    }

    public void updateAll(Collection<T> models) {
        updateAll(models, writable());
    }

    public void updateAll(Collection<T> models, DatabaseWrapper wrapper) {
        if (models != null) {
            for (T model : models) {
                doUpdate(model, wrapper);
            }
        }
    }

    public void deleteAll(Collection<T> models) {
        deleteAll(models, writable());
    }

    public void deleteAll(Collection<T> models, DatabaseWrapper wrapper) {
        if (models != null) {
            for (T model : models) {
                doDelete(model, wrapper);
            }
        }
    }
}
