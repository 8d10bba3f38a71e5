/*
 * A Room database with one table, AnnouncementRead, which keeps an isRead flag per msgId.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates the table on first open and drops
 * it on destructive migration. On every open the delegate checks that the table on disk matches
 * the expected columns, and it passes create, open and migration events to the registered
 * callbacks. createInvalidationTracker watches the same table so observed queries run again after
 * writes. clearAllTables empties the table, and announcementDao hands out one DAO bound to this
 * database, built lazily.
 */
package com.meldelin.iteacher.newfunction.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meldelin.iteacher.newfunction.room.dao.AnnouncementDao;
import com.meldelin.iteacher.newfunction.room.dao.AnnouncementDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherRoomDatabase_Impl extends TeacherRoomDatabase {
  // volatile, so the double-checked locking in announcementDao shows other threads a fully built
  // DAO.
  private volatile AnnouncementDao _announcementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; the two hash strings passed at the end are the identity
    // hash and legacy hash that Room compares with the one stored in room_master_table to detect a
    // changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msgId is the primary key, so the table holds at most one row per message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnnouncementRead` (`msgId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        // The master table stores the identity hash written below, which lets the next open tell
        // whether the schema changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd78be614b692793780433d34fd2153ff')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AnnouncementRead`");
        // mCallbacks is null when no callbacks were added to the database builder, hence the check
        // before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is set up before the user callbacks
        // run, so callbacks see a database that is ready to use.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAnnouncementRead = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null, primary-key position (1 for msgId, 0 for a
        // column outside the key) and default value.
        _columnsAnnouncementRead.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementRead.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncementRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncementRead = new TableInfo("AnnouncementRead", _columnsAnnouncementRead, _foreignKeysAnnouncementRead, _indicesAnnouncementRead);
        final TableInfo _existingAnnouncementRead = TableInfo.read(_db, "AnnouncementRead");
        // On a mismatch the result carries the expected and the found table, and Room fails the
        // open with that message.
        if (! _infoAnnouncementRead.equals(_existingAnnouncementRead)) {
          return new RoomOpenHelper.ValidationResult(false, "AnnouncementRead(com.meldelin.iteacher.newfunction.room.bean.AnnouncementRead).\n"
                  + " Expected:\n" + _infoAnnouncementRead + "\n"
                  + " Found:\n" + _existingAnnouncementRead);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d78be614b692793780433d34fd2153ff", "d78be614b692793780433d34fd2153ff");
    // The helper uses the configured database name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only AnnouncementRead is tracked; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnnouncementRead");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AnnouncementRead`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when the delete fails; the full checkpoint copies the write-ahead log
      // into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AnnouncementDao announcementDao() {
    // Fast path without a lock; the synchronized block checks again, so only one
    // AnnouncementDao_Impl is ever built.
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }
}
