// Stand-in for DBFlow 4.x (com.raizlabs.android:dbflow), which no registry here serves:
// FlowManager, the entry point to the databases that the generated holder declares.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static Context sContext;
    private static DatabaseHolder sHolder;

    private FlowManager() {
    }

    /** Keeps the application context and loads the generated database holder of the app. */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sHolder == null) {
            try {
                sHolder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No GeneratedDatabaseHolder found", e);
            }
        }
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return sContext;
    }

    private static DatabaseHolder holder() {
        getContext();
        return sHolder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            // DBFlow throws InvalidDBConfiguration here and in getModelAdapter, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        DatabaseDefinition definition = holder().getDatabaseForTable(modelClass);
        ModelAdapter<T> adapter = definition == null ? null : definition.getModelAdapterForTable(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("Table " + modelClass.getName() + " is not registered with a database");
        }
        return adapter;
    }

    /** The adapter instance that the database registered for the model class. */
    public static ModelAdapter getInstanceAdapter(Class<?> modelClass) {
        // Only model adapters are found here; DBFlow also falls back to model-view and query-model
        // adapters.
        return getModelAdapter(modelClass);
    }
}
