/*
 * Stores and reads read flags for announcements in the AnnouncementRead table of a Room database.
 * Writes go through one insertion adapter inside their own transaction, and a new row replaces any
 * row it conflicts with. Reads run as a coroutine through CoroutinesRoom and turn each row into an
 * AnnouncementRead. Both paths share the one database handle passed to the constructor.
 */
package com.meldelin.iteacher.newfunction.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelin.iteacher.newfunction.room.bean.AnnouncementRead;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnnouncementRead> __insertionAdapterOfAnnouncementRead;

  public AnnouncementDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementRead = new EntityInsertionAdapter<AnnouncementRead>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind: msgId is 1 and isRead is 2.
        return "INSERT OR REPLACE INTO `AnnouncementRead` (`msgId`,`isRead`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AnnouncementRead value) {
        statement.bindLong(1, value.getMsgId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and the
        // read path turns it back.
        final int _tmp = value.isRead() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void insertAnnouncementRead(final AnnouncementRead announcementRead) {
    // This write blocks the caller and refuses to run inside a suspending transaction. If insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncementRead.insert(announcementRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns Object because this is the Java side of a suspending function. The list either comes
  // back directly or is delivered later through continuation, with a suspension marker returned in
  // the meantime.
  @Override
  public Object queryAnnouncementRead(final Continuation<? super List<AnnouncementRead>> continuation) {
    final String _sql = "select * from announcementread";
    // The query has no bind arguments, so the capacity is 0. The pooled statement must be released
    // after the read, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps this read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<AnnouncementRead>>() {
      @Override
      public List<AnnouncementRead> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // Sized to the row count to avoid growing the list. An empty table gives an empty list,
          // not null.
          final List<AnnouncementRead> _result = new ArrayList<AnnouncementRead>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnnouncementRead _item;
            final int _tmpMsgId;
            _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsRead = _tmp != 0;
            _item = new AnnouncementRead(_tmpMsgId,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if a column lookup throws, so the cursor is always closed and the statement
          // always goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
