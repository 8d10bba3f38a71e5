/*
 * Implements the Room database for three tables: tutor_user_data, login_account_data and
 * effective_contract_data. createOpenHelper supplies a version-2 delegate that creates, drops,
 * migrates and validates the schema, and createInvalidationTracker registers the same three tables
 * for change tracking. When the database opens, the delegate stores the handle and starts the
 * tracker; DAO access and clearAllTables then work on that connection. The identity hash inserted
 * by createAllTables must equal the one passed to RoomOpenHelper, or Room rejects the stored
 * schema as a different one.
 */
package com.evlario.foundation.core.clean.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseLocalDataBase_Impl extends BaseLocalDataBase {
  // Holds the single LoginDao, filled on first use. It is volatile so the unlocked read in
  // loginDao sees a fully built instance that another thread published inside the lock.
  private volatile LoginDao _loginDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 2 is the schema version. RoomOpenHelper compares it with the version stored
    // in the file to choose between create, migrate and destructive recreate. The two trailing
    // strings are the identity hash and a legacy hash, which are checked against room_master_table
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL and PRIMARY KEY choices here must match the notNull and primary-key flags
        // in onValidateSchema, or the next open fails validation. IF NOT EXISTS makes a rerun
        // harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutor_user_data` (`clientSn` TEXT NOT NULL, `account` TEXT, `bookingDemo` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `birthday` INTEGER, `chineseDcgsTestComplete` INTEGER NOT NULL, `chineseLevelTestComplete` INTEGER NOT NULL, `clientIdentity` TEXT, `cname` TEXT, `contactStatus` INTEGER, `customerId` INTEGER NOT NULL, `englishDcgsTestComplete` INTEGER NOT NULL, `englishLevel` INTEGER NOT NULL, `englishLevelTestComplete` INTEGER NOT NULL, `englishName` TEXT, `headIcon` TEXT, `identity` INTEGER NOT NULL, `leadSn` TEXT, `mathDcgsTestComplete` INTEGER NOT NULL, `mathLevelTestComplete` INTEGER NOT NULL, `mgmInvitee` INTEGER NOT NULL, `normalChineseClassType` INTEGER NOT NULL, `normalEnglishClassType` INTEGER NOT NULL, `normalMathClassType` INTEGER NOT NULL, `oxfordEnglishClassType` INTEGER NOT NULL, `token` TEXT, `columbiaClientIdentity` TEXT, `countryArea` TEXT, `mobile` TEXT, `thirdPartyBindInfo` TEXT, `funUser` TEXT, `disneyInfo` TEXT, PRIMARY KEY(`clientSn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_account_data` (`saveAccount` INTEGER NOT NULL, `accountName` TEXT, PRIMARY KEY(`saveAccount`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effective_contract_data` (`firstServiceStartDate` INTEGER NOT NULL, `_availableSessionType` TEXT, `_effectiveContract` TEXT, `_effectiveSessionType` TEXT, `_powerSession` INTEGER NOT NULL, `_powerSessionType` TEXT, PRIMARY KEY(`firstServiceStartDate`))");
        // Row 42 of room_master_table keeps the identity hash. INSERT OR REPLACE overwrites it
        // after a destructive recreate instead of adding a duplicate key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a63d907f7e557eaa4059a51c1aeb850')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays, and createAllTables
        // later refreshes its row. Callbacks then learn of the data loss through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `tutor_user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `login_account_data`");
        _db.execSQL("DROP TABLE IF EXISTS `effective_contract_data`");
        // mCallbacks is inherited and may be null when no callbacks were registered. The index
        // loop reads the size once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Tables already exist by this point, so this only forwards the creation event to each
        // registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored first so the database counts as open before the tracker and
        // the callbacks use it. The tracker is then set up on this connection before any observed
        // query runs.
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
        // Drops Room's FTS content-sync triggers before migration steps alter tables. No table
        // here is FTS, so there is nothing of that kind to restore afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, type affinity, notNull flag, primary-key position (1
        // for the key, 0 otherwise) and no default. The capacity of 32 equals the 32 columns put
        // below.
        final HashMap<String, TableInfo.Column> _columnsTutorUserData = new HashMap<String, TableInfo.Column>(32);
        _columnsTutorUserData.put("clientSn", new TableInfo.Column("clientSn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("bookingDemo", new TableInfo.Column("bookingDemo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("chineseDcgsTestComplete", new TableInfo.Column("chineseDcgsTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("chineseLevelTestComplete", new TableInfo.Column("chineseLevelTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("clientIdentity", new TableInfo.Column("clientIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("cname", new TableInfo.Column("cname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("contactStatus", new TableInfo.Column("contactStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("englishDcgsTestComplete", new TableInfo.Column("englishDcgsTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("englishLevel", new TableInfo.Column("englishLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("englishLevelTestComplete", new TableInfo.Column("englishLevelTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("headIcon", new TableInfo.Column("headIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("identity", new TableInfo.Column("identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("leadSn", new TableInfo.Column("leadSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("mathDcgsTestComplete", new TableInfo.Column("mathDcgsTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("mathLevelTestComplete", new TableInfo.Column("mathLevelTestComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("mgmInvitee", new TableInfo.Column("mgmInvitee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("normalChineseClassType", new TableInfo.Column("normalChineseClassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("normalEnglishClassType", new TableInfo.Column("normalEnglishClassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("normalMathClassType", new TableInfo.Column("normalMathClassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("oxfordEnglishClassType", new TableInfo.Column("oxfordEnglishClassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("columbiaClientIdentity", new TableInfo.Column("columbiaClientIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("countryArea", new TableInfo.Column("countryArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("thirdPartyBindInfo", new TableInfo.Column("thirdPartyBindInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("funUser", new TableInfo.Column("funUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorUserData.put("disneyInfo", new TableInfo.Column("disneyInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorUserData = new TableInfo("tutor_user_data", _columnsTutorUserData, _foreignKeysTutorUserData, _indicesTutorUserData);
        // TableInfo.read inspects the live table. equals compares columns, foreign keys and
        // indices, so a missing, extra, retyped or nullability-changed column fails the check.
        final TableInfo _existingTutorUserData = TableInfo.read(_db, "tutor_user_data");
        if (! _infoTutorUserData.equals(_existingTutorUserData)) {
          // A false result makes RoomOpenHelper abort the open with this expected-versus-found
          // text. Checking stops at the first mismatching table, so later tables are not reported.
          return new RoomOpenHelper.ValidationResult(false, "tutor_user_data(com.evlario.foundation.core.api.model.login.TutorUserData).\n"
                  + " Expected:\n" + _infoTutorUserData + "\n"
                  + " Found:\n" + _existingTutorUserData);
        }
        // Two columns: saveAccount, an INTEGER that is not null and is the primary key, and
        // accountName, a nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsLoginAccountData = new HashMap<String, TableInfo.Column>(2);
        _columnsLoginAccountData.put("saveAccount", new TableInfo.Column("saveAccount", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginAccountData.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginAccountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginAccountData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginAccountData = new TableInfo("login_account_data", _columnsLoginAccountData, _foreignKeysLoginAccountData, _indicesLoginAccountData);
        final TableInfo _existingLoginAccountData = TableInfo.read(_db, "login_account_data");
        if (! _infoLoginAccountData.equals(_existingLoginAccountData)) {
          return new RoomOpenHelper.ValidationResult(false, "login_account_data(com.evlario.foundation.core.api.model.login.LoginAccountData).\n"
                  + " Expected:\n" + _infoLoginAccountData + "\n"
                  + " Found:\n" + _existingLoginAccountData);
        }
        // Six columns keyed by the non-null INTEGER firstServiceStartDate. _powerSession is the
        // only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsEffectiveContractData = new HashMap<String, TableInfo.Column>(6);
        _columnsEffectiveContractData.put("firstServiceStartDate", new TableInfo.Column("firstServiceStartDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveContractData.put("_availableSessionType", new TableInfo.Column("_availableSessionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveContractData.put("_effectiveContract", new TableInfo.Column("_effectiveContract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveContractData.put("_effectiveSessionType", new TableInfo.Column("_effectiveSessionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveContractData.put("_powerSession", new TableInfo.Column("_powerSession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveContractData.put("_powerSessionType", new TableInfo.Column("_powerSessionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectiveContractData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectiveContractData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectiveContractData = new TableInfo("effective_contract_data", _columnsEffectiveContractData, _foreignKeysEffectiveContractData, _indicesEffectiveContractData);
        final TableInfo _existingEffectiveContractData = TableInfo.read(_db, "effective_contract_data");
        if (! _infoEffectiveContractData.equals(_existingEffectiveContractData)) {
          return new RoomOpenHelper.ValidationResult(false, "effective_contract_data(com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData).\n"
                  + " Expected:\n" + _infoEffectiveContractData + "\n"
                  + " Found:\n" + _existingEffectiveContractData);
        }
        // All three tables match what the entities expect, so the open goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a63d907f7e557eaa4059a51c1aeb850", "39f9cacc355c84e9cab1eee3e7b36645");
    // The configured factory builds the helper for this file name, with the callback that runs the
    // delegate above. It is this helper that triggers create, migrate and open when the database
    // is first accessed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Invalidation covers
    // exactly the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tutor_user_data","login_account_data","effective_contract_data");
  }

  @Override
  public void clearAllTables() {
    // Fails at once on the main thread, because the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tutor_user_data`");
      _db.execSQL("DELETE FROM `login_account_data`");
      _db.execSQL("DELETE FROM `effective_contract_data`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failing DELETE rolls back and the transaction is
      // always closed before cleanup.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file so that VACUUM can shrink
      // it. The result is not needed, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction
      // after the nested end, the compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginDao loginDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking. The second
    // null check inside synchronized(this) stops two racing threads from both creating a
    // LoginDao_Impl, so every caller gets the same instance.
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }
}
