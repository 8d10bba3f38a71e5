// Stand-in for DBFlow 4.x's DatabaseWrapper: an open Android SQLiteDatabase, with values bound as
// parameters.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class DatabaseWrapper {
    /** Values of the statements built by Where.getQuery(), by the identity of the SQL string. */
    private static final Map<String, Object[]> PENDING_ARGS =
            Collections.synchronizedMap(new IdentityHashMap<String, Object[]>());

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Gives back a new string of the SQL that carries its values until execSQL runs it. */
    public static String withArgs(String sql, Object[] args) {
        String query = new String(sql);
        if (args.length > 0) {
            PENDING_ARGS.put(query, args);
        }
        return query;
    }

    public void execSQL(String sql) {
        Object[] args = PENDING_ARGS.remove(sql);
        if (args == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, args);
        }
    }

    public Cursor rawQuery(String sql, final Object[] args) {
        return database.rawQueryWithFactory((db, masterQuery, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(masterQuery, editTable, query);
        }, sql, null, null);
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
