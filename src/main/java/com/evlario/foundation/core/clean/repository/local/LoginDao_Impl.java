/*
 * Stores and loads three kinds of record in local SQLite tables through Room: the signed-in user's
 * profile in tutor_user_data, a remembered account in login_account_data, and contract and session
 * data in effective_contract_data. Each save upserts one object inside a transaction. Each clear
 * deletes every row of one table. Each read maps the first row of that table back into its model
 * type, or returns null when the table is empty. Nested objects and lists are kept as text
 * columns, and the same converter instances encode them on write and decode them on read. Most
 * methods suspend through CoroutinesRoom. The two "Immediately" readers block the calling thread
 * instead.
 */
package com.evlario.foundation.core.clean.repository.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlario.foundation.core.api.model.clientinfo.DisneyInfo;
import com.evlario.foundation.core.api.model.clientinfo.ThirdPartyBindInfo;
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData;
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData.EffectiveContract;
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData.SessionType;
import com.evlario.foundation.core.api.model.login.FunUserInfo;
import com.evlario.foundation.core.api.model.login.LoginAccountData;
import com.evlario.foundation.core.api.model.login.TutorUserData;
import com.evlario.foundation.core.clean.repository.local.converter.contract.EffectiveContractC;
import com.evlario.foundation.core.clean.repository.local.converter.contract.SessionTypeC;
import com.evlario.foundation.core.clean.repository.local.converter.userinfo.DisneyInfoConverter;
import com.evlario.foundation.core.clean.repository.local.converter.userinfo.FunUserInfoConverter;
import com.evlario.foundation.core.clean.repository.local.converter.userinfo.ThirdPartyBindInfoConverter;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LoginDao by mapping each model field to a column by hand. The bind positions in the
 * three insertion adapters must line up with their INSERT column lists. The constructor argument
 * order in each reader must line up with the model constructors. The reader column names must
 * match the table columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // The one database every adapter, shared statement, transaction and cursor in this class is tied
  // to; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the 32-column upsert for the profile table and its field-to-position binding. It is
  // built once in the constructor and reused by every saveTutorUserData call.
  private final EntityInsertionAdapter<TutorUserData> __insertionAdapterOfTutorUserData;

  // Holds the two-column upsert used by saveLoginAccountData.
  private final EntityInsertionAdapter<LoginAccountData> __insertionAdapterOfLoginAccountData;

  // Converters are created once per DAO instance, and the same instance serves both directions of
  // its column. Text written by objectToString here is what stringToObject parses back later, so
  // changing one direction without the other breaks reading of rows already stored.
  private final ThirdPartyBindInfoConverter __thirdPartyBindInfoConverter = new ThirdPartyBindInfoConverter();

  // Encodes the nested user object into column 31 on write and decodes it from the funUser column
  // on read.
  private final FunUserInfoConverter __funUserInfoConverter = new FunUserInfoConverter();

  // Encodes the last profile field into column 32 on write and decodes it back on read.
  private final DisneyInfoConverter __disneyInfoConverter = new DisneyInfoConverter();

  // Holds the six-column upsert used by saveEffectiveContractData.
  private final EntityInsertionAdapter<EffectiveContractData> __insertionAdapterOfEffectiveContractData;

  // One instance handles three columns of effective_contract_data: the available, effective and
  // power session-type lists all go through it, so all three share one text format.
  private final SessionTypeC __sessionTypeC = new SessionTypeC();

  // Encodes and decodes the contract list column of effective_contract_data.
  private final EffectiveContractC __effectiveContractC = new EffectiveContractC();

  // Shared statements compile their DELETE once and hand it out through acquire and release, so
  // repeated clears reuse the compiled statement when it is free.
  private final SharedSQLiteStatement __preparedStmtOfClearTutorUserData;

  private final SharedSQLiteStatement __preparedStmtOfClearLoginAccountData;

  private final SharedSQLiteStatement __preparedStmtOfClearEffectiveContractData;

  // Instance field initializers, including the converters, run before this body. The adapters
  // built here can therefore capture those converters, and they compile their SQL only when first
  // used.
  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorUserData = new EntityInsertionAdapter<TutorUserData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions: clientSn is ?1, account is ?2, and the
        // last converter-backed column is ?32. Adding a column means extending this list, the
        // placeholders and bind() in step. OR REPLACE means that a row clashing on a uniqueness
        // constraint is deleted and replaced by the new one instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tutor_user_data` (`clientSn`,`account`,`bookingDemo`,`brandId`,`birthday`,`chineseDcgsTestComplete`,`chineseLevelTestComplete`,`clientIdentity`,`cname`,`contactStatus`,`customerId`,`englishDcgsTestComplete`,`englishLevel`,`englishLevelTestComplete`,`englishName`,`headIcon`,`identity`,`leadSn`,`mathDcgsTestComplete`,`mathLevelTestComplete`,`mgmInvitee`,`normalChineseClassType`,`normalEnglishClassType`,`normalMathClassType`,`oxfordEnglishClassType`,`token`,`columbiaClientIdentity`,`countryArea`,`mobile`,`thirdPartyBindInfo`,`funUser`,`disneyInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorUserData value) {
        // Every nullable String field follows this pattern, because bindString does not accept a
        // null value; a null field is stored as SQL NULL instead.
        if (value.getClientSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientSn());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        // Booleans are stored as integers. For example, bookingDemo true binds 1 and false binds
        // 0, and the readers turn any non-zero value back into true.
        final int _tmp = value.getBookingDemo() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // brandId is a primitive, so it is bound with no null check and can never be stored as
        // NULL by this adapter.
        stmt.bindLong(4, value.getBrandId());
        // birthday is a boxed Long. The null check comes first because bindLong takes a primitive,
        // and unboxing a null would throw NullPointerException.
        if (value.getBirthday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBirthday());
        }
        final int _tmp_1 = value.getChineseDcgsTestComplete() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getChineseLevelTestComplete() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getClientIdentity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientIdentity());
        }
        if (value.getCname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCname());
        }
        // contactStatus is a boxed Integer, handled the same way as birthday, so a missing status
        // is stored as NULL rather than 0.
        if (value.getContactStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getContactStatus());
        }
        // customerId, englishLevel and identity are primitives and always bind a number, so none
        // of them can be NULL when written from here.
        stmt.bindLong(11, value.getCustomerId());
        final int _tmp_3 = value.getEnglishDcgsTestComplete() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getEnglishLevel());
        final int _tmp_4 = value.getEnglishLevelTestComplete() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getEnglishName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnglishName());
        }
        if (value.getHeadIcon() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeadIcon());
        }
        stmt.bindLong(17, value.getIdentity());
        if (value.getLeadSn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLeadSn());
        }
        final int _tmp_5 = value.getMathDcgsTestComplete() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = value.getMathLevelTestComplete() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        final int _tmp_7 = value.getMgmInvitee() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        final int _tmp_8 = value.getNormalChineseClassType() ? 1 : 0;
        stmt.bindLong(22, _tmp_8);
        final int _tmp_9 = value.getNormalEnglishClassType() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        final int _tmp_10 = value.getNormalMathClassType() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11 = value.getOxfordEnglishClassType() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (value.getToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getToken());
        }
        if (value.getColumbiaClientIdentity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getColumbiaClientIdentity());
        }
        if (value.getCountryArea() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCountryArea());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMobile());
        }
        // The converter turns the list into text. A null result from the converter is stored as
        // NULL, and on read that NULL is handed back to the same converter as a null string.
        final String _tmp_12 = __thirdPartyBindInfoConverter.objectToString(value.getThirdPartyBindInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_12);
        }
        // The nested user object becomes text at position 31; a null result from the converter
        // binds NULL.
        final String _tmp_13 = __funUserInfoConverter.funUserInfoToString(value.getFunUser());
        if (_tmp_13 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_13);
        }
        // Position 32 is the last placeholder in the INSERT; its converter result is bound as text
        // or NULL like the two before it.
        final String _tmp_14 = __disneyInfoConverter.disneyInfoToString(value.getDisneyInfo());
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_14);
        }
      }
    };
    this.__insertionAdapterOfLoginAccountData = new EntityInsertionAdapter<LoginAccountData>(__db) {
      @Override
      public String createQuery() {
        // Writes the remembered account as a flag plus a name; OR REPLACE applies here as well.
        return "INSERT OR REPLACE INTO `login_account_data` (`saveAccount`,`accountName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginAccountData value) {
        // saveAccount is stored as 1 for true and 0 for false.
        final int _tmp = value.getSaveAccount() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // accountName may be null and is then stored as NULL.
        if (value.getAccountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountName());
        }
      }
    };
    this.__insertionAdapterOfEffectiveContractData = new EntityInsertionAdapter<EffectiveContractData>(__db) {
      @Override
      public String createQuery() {
        // The six columns map to positions 1 to 6 in this order. Four of them are lists serialized
        // to text by the two contract converters.
        return "INSERT OR REPLACE INTO `effective_contract_data` (`firstServiceStartDate`,`_availableSessionType`,`_effectiveContract`,`_effectiveSessionType`,`_powerSession`,`_powerSessionType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectiveContractData value) {
        // firstServiceStartDate is a primitive long, so it is always bound as a number.
        stmt.bindLong(1, value.getFirstServiceStartDate());
        // The available, effective and power session-type lists at positions 2, 4 and 6 all go
        // through __sessionTypeC. A null converter result binds NULL.
        final String _tmp = __sessionTypeC.objectToString(value.getAvailableSessionType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The contract list at position 3 uses its own converter.
        final String _tmp_1 = __effectiveContractC.objectToString(value.getEffectiveContract());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __sessionTypeC.objectToString(value.getEffectiveSessionType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // The powerSession flag is stored as 1 or 0.
        final int _tmp_3 = value.getPowerSession() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final String _tmp_4 = __sessionTypeC.objectToString(value.getPowerSessionType());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfClearTutorUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE removes every row. After it runs, getTutorUserData returns null
        // until the next save.
        final String _query = "DELETE FROM tutor_user_data";
        return _query;
      }
    };
    this.__preparedStmtOfClearLoginAccountData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the remembered-account table, so getLoginAccountData then returns null.
        final String _query = "DELETE FROM login_account_data";
        return _query;
      }
    };
    this.__preparedStmtOfClearEffectiveContractData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the contract table, so both contract readers then return null.
        final String _query = "DELETE FROM effective_contract_data";
        return _query;
      }
    };
  }

  @Override
  public Object saveTutorUserData(final TutorUserData tutorUserData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Opening the transaction before the insert means a failure skips
        // setTransactionSuccessful. endTransaction in the finally block then rolls the insert back
        // instead of committing it.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTutorUserData.insertAndReturnId(tutorUserData);
          // The transaction is marked successful only after the insert returns. The finally block
          // commits it and also runs when an exception propagates.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveLoginAccountData(final LoginAccountData loginAccountData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoginAccountData.insertAndReturnId(loginAccountData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveEffectiveContractData(final EffectiveContractData effectiveContractData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEffectiveContractData.insertAndReturnId(effectiveContractData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTutorUserData(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is taken before the transaction opens. It is returned in the
        // finally block only after endTransaction, so it goes back to the shared slot once the
        // delete is committed or rolled back, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTutorUserData.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which this method discards. An
          // empty table simply removes 0 rows without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTutorUserData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearLoginAccountData(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLoginAccountData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearLoginAccountData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearEffectiveContractData(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEffectiveContractData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEffectiveContractData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getTutorUserData(Continuation<? super TutorUserData> continuation) {
    // LIMIT 1 with no ORDER BY returns a single row in whatever order SQLite yields. The save and
    // clear pairs treat this table as a one-record store.
    final String _sql = "SELECT * FROM tutor_user_data LIMIT 1";
    // The pooled query has zero bind arguments. It is acquired here, outside the callable, and
    // released in the callable's finally block once the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<TutorUserData>() {
      @Override
      public TutorUserData call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal, so the
        // live cursor is read directly and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the column
          // order that SELECT * returns does not matter. A column missing from the table makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfClientSn = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSn");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBookingDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDemo");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfChineseDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseDcgsTestComplete");
          final int _cursorIndexOfChineseLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseLevelTestComplete");
          final int _cursorIndexOfClientIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIdentity");
          final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEnglishDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "englishDcgsTestComplete");
          final int _cursorIndexOfEnglishLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevel");
          final int _cursorIndexOfEnglishLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevelTestComplete");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfHeadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "headIcon");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfLeadSn = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSn");
          final int _cursorIndexOfMathDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "mathDcgsTestComplete");
          final int _cursorIndexOfMathLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevelTestComplete");
          final int _cursorIndexOfMgmInvitee = CursorUtil.getColumnIndexOrThrow(_cursor, "mgmInvitee");
          final int _cursorIndexOfNormalChineseClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalChineseClassType");
          final int _cursorIndexOfNormalEnglishClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalEnglishClassType");
          final int _cursorIndexOfNormalMathClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMathClassType");
          final int _cursorIndexOfOxfordEnglishClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "oxfordEnglishClassType");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfColumbiaClientIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "columbiaClientIdentity");
          final int _cursorIndexOfCountryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "countryArea");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfThirdPartyBindInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyBindInfo");
          final int _cursorIndexOfFunUser = CursorUtil.getColumnIndexOrThrow(_cursor, "funUser");
          final int _cursorIndexOfDisneyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "disneyInfo");
          final TutorUserData _result;
          // moveToFirst returns false on an empty result, which sends the method down the null
          // branch; otherwise only the first row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpClientSn;
            // Nullable text columns are tested with isNull before getString, so a stored NULL
            // comes back as a Java null.
            if (_cursor.isNull(_cursorIndexOfClientSn)) {
              _tmpClientSn = null;
            } else {
              _tmpClientSn = _cursor.getString(_cursorIndexOfClientSn);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final boolean _tmpBookingDemo;
            final int _tmp;
            // The integer is decoded as value != 0. For example, 1 gives true, 0 gives false, and
            // any other non-zero number also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfBookingDemo);
            _tmpBookingDemo = _tmp != 0;
            final int _tmpBrandId;
            // brandId is read with getInt with no null test, which matches the adapter never
            // writing NULL here.
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final Long _tmpBirthday;
            // birthday stays null when the column is NULL and is otherwise boxed from getLong,
            // which mirrors how the adapter writes it.
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            final boolean _tmpChineseDcgsTestComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChineseDcgsTestComplete);
            _tmpChineseDcgsTestComplete = _tmp_1 != 0;
            final boolean _tmpChineseLevelTestComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChineseLevelTestComplete);
            _tmpChineseLevelTestComplete = _tmp_2 != 0;
            final String _tmpClientIdentity;
            if (_cursor.isNull(_cursorIndexOfClientIdentity)) {
              _tmpClientIdentity = null;
            } else {
              _tmpClientIdentity = _cursor.getString(_cursorIndexOfClientIdentity);
            }
            final String _tmpCname;
            if (_cursor.isNull(_cursorIndexOfCname)) {
              _tmpCname = null;
            } else {
              _tmpCname = _cursor.getString(_cursorIndexOfCname);
            }
            // contactStatus is kept as a boxed Integer so that NULL in the table stays distinct
            // from 0.
            final Integer _tmpContactStatus;
            if (_cursor.isNull(_cursorIndexOfContactStatus)) {
              _tmpContactStatus = null;
            } else {
              _tmpContactStatus = _cursor.getInt(_cursorIndexOfContactStatus);
            }
            // customerId is read as a long to keep the full 64-bit value written by bindLong.
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final boolean _tmpEnglishDcgsTestComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnglishDcgsTestComplete);
            _tmpEnglishDcgsTestComplete = _tmp_3 != 0;
            final int _tmpEnglishLevel;
            _tmpEnglishLevel = _cursor.getInt(_cursorIndexOfEnglishLevel);
            final boolean _tmpEnglishLevelTestComplete;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnglishLevelTestComplete);
            _tmpEnglishLevelTestComplete = _tmp_4 != 0;
            final String _tmpEnglishName;
            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            }
            final String _tmpHeadIcon;
            if (_cursor.isNull(_cursorIndexOfHeadIcon)) {
              _tmpHeadIcon = null;
            } else {
              _tmpHeadIcon = _cursor.getString(_cursorIndexOfHeadIcon);
            }
            final int _tmpIdentity;
            _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
            final String _tmpLeadSn;
            if (_cursor.isNull(_cursorIndexOfLeadSn)) {
              _tmpLeadSn = null;
            } else {
              _tmpLeadSn = _cursor.getString(_cursorIndexOfLeadSn);
            }
            final boolean _tmpMathDcgsTestComplete;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMathDcgsTestComplete);
            _tmpMathDcgsTestComplete = _tmp_5 != 0;
            final boolean _tmpMathLevelTestComplete;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMathLevelTestComplete);
            _tmpMathLevelTestComplete = _tmp_6 != 0;
            final boolean _tmpMgmInvitee;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMgmInvitee);
            _tmpMgmInvitee = _tmp_7 != 0;
            final boolean _tmpNormalChineseClassType;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNormalChineseClassType);
            _tmpNormalChineseClassType = _tmp_8 != 0;
            final boolean _tmpNormalEnglishClassType;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNormalEnglishClassType);
            _tmpNormalEnglishClassType = _tmp_9 != 0;
            final boolean _tmpNormalMathClassType;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNormalMathClassType);
            _tmpNormalMathClassType = _tmp_10 != 0;
            final boolean _tmpOxfordEnglishClassType;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfOxfordEnglishClassType);
            _tmpOxfordEnglishClassType = _tmp_11 != 0;
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpColumbiaClientIdentity;
            if (_cursor.isNull(_cursorIndexOfColumbiaClientIdentity)) {
              _tmpColumbiaClientIdentity = null;
            } else {
              _tmpColumbiaClientIdentity = _cursor.getString(_cursorIndexOfColumbiaClientIdentity);
            }
            final String _tmpCountryArea;
            if (_cursor.isNull(_cursorIndexOfCountryArea)) {
              _tmpCountryArea = null;
            } else {
              _tmpCountryArea = _cursor.getString(_cursorIndexOfCountryArea);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            // The raw text, or null for a NULL column, goes to the same converter instance that
            // wrote it. What a null string becomes is up to stringToObject.
            final List<ThirdPartyBindInfo> _tmpThirdPartyBindInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfThirdPartyBindInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfThirdPartyBindInfo);
            }
            _tmpThirdPartyBindInfo = __thirdPartyBindInfoConverter.stringToObject(_tmp_12);
            final FunUserInfo _tmpFunUser;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFunUser)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfFunUser);
            }
            // The nested user object is rebuilt from its text by the converter that encoded it at
            // position 31.
            _tmpFunUser = __funUserInfoConverter.stringToFunUserInfo(_tmp_13);
            final DisneyInfo _tmpDisneyInfo;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfDisneyInfo)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfDisneyInfo);
            }
            // The last converter column is decoded the same way, before the constructor call
            // below.
            _tmpDisneyInfo = __disneyInfoConverter.stringToDisneyInfo(_tmp_14);
            // The argument order must follow the TutorUserData constructor exactly. Many
            // neighbouring parameters share a type, such as the run of booleans, so a swap would
            // still compile but would put values in the wrong fields.
            _result = new TutorUserData(_tmpClientSn,_tmpAccount,_tmpBookingDemo,_tmpBrandId,_tmpBirthday,_tmpChineseDcgsTestComplete,_tmpChineseLevelTestComplete,_tmpClientIdentity,_tmpCname,_tmpContactStatus,_tmpCustomerId,_tmpEnglishDcgsTestComplete,_tmpEnglishLevel,_tmpEnglishLevelTestComplete,_tmpEnglishName,_tmpHeadIcon,_tmpIdentity,_tmpLeadSn,_tmpMathDcgsTestComplete,_tmpMathLevelTestComplete,_tmpMgmInvitee,_tmpNormalChineseClassType,_tmpNormalEnglishClassType,_tmpNormalMathClassType,_tmpOxfordEnglishClassType,_tmpToken,_tmpColumbiaClientIdentity,_tmpCountryArea,_tmpMobile,_tmpThirdPartyBindInfo,_tmpFunUser,_tmpDisneyInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool. Both steps run whether
          // mapping succeeds or throws, so an exception still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public TutorUserData getTutorUserDataImmediately() {
    final String _sql = "SELECT * FROM tutor_user_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read when it is called while a suspending Room transaction is
    // active, instead of running the query there.
    __db.assertNotSuspendingTransaction();
    // Everything from here on repeats the mapping in getTutorUserData, so the two readers must be
    // changed together whenever a profile column is added, renamed or retyped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientSn = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSn");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookingDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDemo");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfChineseDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseDcgsTestComplete");
      final int _cursorIndexOfChineseLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseLevelTestComplete");
      final int _cursorIndexOfClientIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIdentity");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfEnglishDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "englishDcgsTestComplete");
      final int _cursorIndexOfEnglishLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevel");
      final int _cursorIndexOfEnglishLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevelTestComplete");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfHeadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "headIcon");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfLeadSn = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSn");
      final int _cursorIndexOfMathDcgsTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "mathDcgsTestComplete");
      final int _cursorIndexOfMathLevelTestComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevelTestComplete");
      final int _cursorIndexOfMgmInvitee = CursorUtil.getColumnIndexOrThrow(_cursor, "mgmInvitee");
      final int _cursorIndexOfNormalChineseClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalChineseClassType");
      final int _cursorIndexOfNormalEnglishClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalEnglishClassType");
      final int _cursorIndexOfNormalMathClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMathClassType");
      final int _cursorIndexOfOxfordEnglishClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "oxfordEnglishClassType");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfColumbiaClientIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "columbiaClientIdentity");
      final int _cursorIndexOfCountryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "countryArea");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfThirdPartyBindInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyBindInfo");
      final int _cursorIndexOfFunUser = CursorUtil.getColumnIndexOrThrow(_cursor, "funUser");
      final int _cursorIndexOfDisneyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "disneyInfo");
      final TutorUserData _result;
      // No row means a null result; otherwise the first row's 32 columns are decoded exactly as in
      // the suspending reader.
      if(_cursor.moveToFirst()) {
        final String _tmpClientSn;
        if (_cursor.isNull(_cursorIndexOfClientSn)) {
          _tmpClientSn = null;
        } else {
          _tmpClientSn = _cursor.getString(_cursorIndexOfClientSn);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final boolean _tmpBookingDemo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBookingDemo);
        _tmpBookingDemo = _tmp != 0;
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final boolean _tmpChineseDcgsTestComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChineseDcgsTestComplete);
        _tmpChineseDcgsTestComplete = _tmp_1 != 0;
        final boolean _tmpChineseLevelTestComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChineseLevelTestComplete);
        _tmpChineseLevelTestComplete = _tmp_2 != 0;
        final String _tmpClientIdentity;
        if (_cursor.isNull(_cursorIndexOfClientIdentity)) {
          _tmpClientIdentity = null;
        } else {
          _tmpClientIdentity = _cursor.getString(_cursorIndexOfClientIdentity);
        }
        final String _tmpCname;
        if (_cursor.isNull(_cursorIndexOfCname)) {
          _tmpCname = null;
        } else {
          _tmpCname = _cursor.getString(_cursorIndexOfCname);
        }
        final Integer _tmpContactStatus;
        if (_cursor.isNull(_cursorIndexOfContactStatus)) {
          _tmpContactStatus = null;
        } else {
          _tmpContactStatus = _cursor.getInt(_cursorIndexOfContactStatus);
        }
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final boolean _tmpEnglishDcgsTestComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnglishDcgsTestComplete);
        _tmpEnglishDcgsTestComplete = _tmp_3 != 0;
        final int _tmpEnglishLevel;
        _tmpEnglishLevel = _cursor.getInt(_cursorIndexOfEnglishLevel);
        final boolean _tmpEnglishLevelTestComplete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnglishLevelTestComplete);
        _tmpEnglishLevelTestComplete = _tmp_4 != 0;
        final String _tmpEnglishName;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          _tmpEnglishName = null;
        } else {
          _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        }
        final String _tmpHeadIcon;
        if (_cursor.isNull(_cursorIndexOfHeadIcon)) {
          _tmpHeadIcon = null;
        } else {
          _tmpHeadIcon = _cursor.getString(_cursorIndexOfHeadIcon);
        }
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final String _tmpLeadSn;
        if (_cursor.isNull(_cursorIndexOfLeadSn)) {
          _tmpLeadSn = null;
        } else {
          _tmpLeadSn = _cursor.getString(_cursorIndexOfLeadSn);
        }
        final boolean _tmpMathDcgsTestComplete;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMathDcgsTestComplete);
        _tmpMathDcgsTestComplete = _tmp_5 != 0;
        final boolean _tmpMathLevelTestComplete;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMathLevelTestComplete);
        _tmpMathLevelTestComplete = _tmp_6 != 0;
        final boolean _tmpMgmInvitee;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMgmInvitee);
        _tmpMgmInvitee = _tmp_7 != 0;
        final boolean _tmpNormalChineseClassType;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNormalChineseClassType);
        _tmpNormalChineseClassType = _tmp_8 != 0;
        final boolean _tmpNormalEnglishClassType;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNormalEnglishClassType);
        _tmpNormalEnglishClassType = _tmp_9 != 0;
        final boolean _tmpNormalMathClassType;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNormalMathClassType);
        _tmpNormalMathClassType = _tmp_10 != 0;
        final boolean _tmpOxfordEnglishClassType;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOxfordEnglishClassType);
        _tmpOxfordEnglishClassType = _tmp_11 != 0;
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpColumbiaClientIdentity;
        if (_cursor.isNull(_cursorIndexOfColumbiaClientIdentity)) {
          _tmpColumbiaClientIdentity = null;
        } else {
          _tmpColumbiaClientIdentity = _cursor.getString(_cursorIndexOfColumbiaClientIdentity);
        }
        final String _tmpCountryArea;
        if (_cursor.isNull(_cursorIndexOfCountryArea)) {
          _tmpCountryArea = null;
        } else {
          _tmpCountryArea = _cursor.getString(_cursorIndexOfCountryArea);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final List<ThirdPartyBindInfo> _tmpThirdPartyBindInfo;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfThirdPartyBindInfo)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfThirdPartyBindInfo);
        }
        _tmpThirdPartyBindInfo = __thirdPartyBindInfoConverter.stringToObject(_tmp_12);
        final FunUserInfo _tmpFunUser;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFunUser)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFunUser);
        }
        _tmpFunUser = __funUserInfoConverter.stringToFunUserInfo(_tmp_13);
        final DisneyInfo _tmpDisneyInfo;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfDisneyInfo)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfDisneyInfo);
        }
        _tmpDisneyInfo = __disneyInfoConverter.stringToDisneyInfo(_tmp_14);
        // Constructor argument order must stay identical to the suspending reader and to the
        // TutorUserData constructor.
        _result = new TutorUserData(_tmpClientSn,_tmpAccount,_tmpBookingDemo,_tmpBrandId,_tmpBirthday,_tmpChineseDcgsTestComplete,_tmpChineseLevelTestComplete,_tmpClientIdentity,_tmpCname,_tmpContactStatus,_tmpCustomerId,_tmpEnglishDcgsTestComplete,_tmpEnglishLevel,_tmpEnglishLevelTestComplete,_tmpEnglishName,_tmpHeadIcon,_tmpIdentity,_tmpLeadSn,_tmpMathDcgsTestComplete,_tmpMathLevelTestComplete,_tmpMgmInvitee,_tmpNormalChineseClassType,_tmpNormalEnglishClassType,_tmpNormalMathClassType,_tmpOxfordEnglishClassType,_tmpToken,_tmpColumbiaClientIdentity,_tmpCountryArea,_tmpMobile,_tmpThirdPartyBindInfo,_tmpFunUser,_tmpDisneyInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if decoding a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getLoginAccountData(Continuation<? super LoginAccountData> continuation) {
    final String _sql = "SELECT * FROM login_account_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<LoginAccountData>() {
      @Override
      public LoginAccountData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both column positions are resolved before reading the row; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfSaveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "saveAccount");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final LoginAccountData _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpSaveAccount;
            final int _tmp;
            // saveAccount is decoded as non-zero means true, mirroring the 1 or 0 written by the
            // adapter.
            _tmp = _cursor.getInt(_cursorIndexOfSaveAccount);
            _tmpSaveAccount = _tmp != 0;
            final String _tmpAccountName;
            // accountName comes back as null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            // Argument order follows the LoginAccountData constructor: flag first, then name.
            _result = new LoginAccountData(_tmpSaveAccount,_tmpAccountName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEffectiveContractData(Continuation<? super EffectiveContractData> continuation) {
    // Same single-row read as the other tables: LIMIT 1 with no ORDER BY.
    final String _sql = "SELECT * FROM effective_contract_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<EffectiveContractData>() {
      @Override
      public EffectiveContractData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list columns carry a leading underscore in the table, so the lookups must use
          // those exact names.
          final int _cursorIndexOfFirstServiceStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstServiceStartDate");
          final int _cursorIndexOfAvailableSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_availableSessionType");
          final int _cursorIndexOfEffectiveContract = CursorUtil.getColumnIndexOrThrow(_cursor, "_effectiveContract");
          final int _cursorIndexOfEffectiveSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_effectiveSessionType");
          final int _cursorIndexOfPowerSession = CursorUtil.getColumnIndexOrThrow(_cursor, "_powerSession");
          final int _cursorIndexOfPowerSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_powerSessionType");
          final EffectiveContractData _result;
          if(_cursor.moveToFirst()) {
            final long _tmpFirstServiceStartDate;
            // firstServiceStartDate is read as a primitive long, matching the adapter, which
            // always binds it as a number.
            _tmpFirstServiceStartDate = _cursor.getLong(_cursorIndexOfFirstServiceStartDate);
            final List<SessionType> _tmpAvailableSessionType;
            final String _tmp;
            // The text columns here are read with getString and passed straight to the converters,
            // with no isNull branch like the one in the profile readers.
            _tmp = _cursor.getString(_cursorIndexOfAvailableSessionType);
            _tmpAvailableSessionType = __sessionTypeC.stringToObject(_tmp);
            final List<EffectiveContract> _tmpEffectiveContract;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEffectiveContract);
            // The contract list is decoded by __effectiveContractC, the converter that encoded
            // position 3.
            _tmpEffectiveContract = __effectiveContractC.stringToObject(_tmp_1);
            final List<SessionType> _tmpEffectiveSessionType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEffectiveSessionType);
            _tmpEffectiveSessionType = __sessionTypeC.stringToObject(_tmp_2);
            final boolean _tmpPowerSession;
            final int _tmp_3;
            // powerSession is decoded as non-zero means true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSession);
            _tmpPowerSession = _tmp_3 != 0;
            final List<SessionType> _tmpPowerSessionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPowerSessionType);
            _tmpPowerSessionType = __sessionTypeC.stringToObject(_tmp_4);
            // Argument order follows the EffectiveContractData constructor and matches the column
            // order of the INSERT.
            _result = new EffectiveContractData(_tmpFirstServiceStartDate,_tmpAvailableSessionType,_tmpEffectiveContract,_tmpEffectiveSessionType,_tmpPowerSession,_tmpPowerSessionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs in the same order as in the other readers: the cursor is closed first,
          // then the query is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public EffectiveContractData getEffectiveContractDataImmediately() {
    final String _sql = "SELECT * FROM effective_contract_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read while a suspending Room transaction is active, as in
    // getTutorUserDataImmediately.
    __db.assertNotSuspendingTransaction();
    // The rest of this method repeats the suspending reader step for step, so a change to a
    // contract column must be made in both places.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstServiceStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstServiceStartDate");
      final int _cursorIndexOfAvailableSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_availableSessionType");
      final int _cursorIndexOfEffectiveContract = CursorUtil.getColumnIndexOrThrow(_cursor, "_effectiveContract");
      final int _cursorIndexOfEffectiveSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_effectiveSessionType");
      final int _cursorIndexOfPowerSession = CursorUtil.getColumnIndexOrThrow(_cursor, "_powerSession");
      final int _cursorIndexOfPowerSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "_powerSessionType");
      final EffectiveContractData _result;
      // An empty table gives null. Otherwise the six columns are decoded with the same converters
      // the adapter used to write them.
      if(_cursor.moveToFirst()) {
        final long _tmpFirstServiceStartDate;
        _tmpFirstServiceStartDate = _cursor.getLong(_cursorIndexOfFirstServiceStartDate);
        final List<SessionType> _tmpAvailableSessionType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAvailableSessionType);
        _tmpAvailableSessionType = __sessionTypeC.stringToObject(_tmp);
        final List<EffectiveContract> _tmpEffectiveContract;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEffectiveContract);
        _tmpEffectiveContract = __effectiveContractC.stringToObject(_tmp_1);
        final List<SessionType> _tmpEffectiveSessionType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEffectiveSessionType);
        _tmpEffectiveSessionType = __sessionTypeC.stringToObject(_tmp_2);
        final boolean _tmpPowerSession;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSession);
        _tmpPowerSession = _tmp_3 != 0;
        final List<SessionType> _tmpPowerSessionType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPowerSessionType);
        _tmpPowerSessionType = __sessionTypeC.stringToObject(_tmp_4);
        // The constructor order here matches the suspending reader and the INSERT column order.
        _result = new EffectiveContractData(_tmpFirstServiceStartDate,_tmpAvailableSessionType,_tmpEffectiveContract,_tmpEffectiveSessionType,_tmpPowerSession,_tmpPowerSessionType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a converter throws
      // while parsing.
      _cursor.close();
      _statement.release();
    }
  }
}
