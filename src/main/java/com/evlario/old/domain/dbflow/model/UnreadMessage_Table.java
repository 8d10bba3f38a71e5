/*
 * Converts UnreadMessage objects to and from rows of `UnreadMessage`, eight columns keyed on
 * `messageId`. Strings go into TEXT columns, while messageType, createTime, isAltMe and isReceipt
 * all go into INTEGER columns, with isAltMe stored as 1 or 0. DBFlow pairs each SQL string with a
 * bind method: the insert has eight ? marks, the update has the same eight plus a ninth for the
 * WHERE key, and the delete has one. ALL_COLUMN_PROPERTIES, the insert and update strings and
 * bindToInsertStatement share one column order, so a new column must be added to all of them in
 * the same place.
 */
package com.evlario.old.domain.dbflow.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter for UnreadMessage rows, keyed on the `messageId` column.
 */
public final class UnreadMessage_Table extends ModelAdapter<UnreadMessage> {
  public static final Property<String> messageId = new Property<>(UnreadMessage.class, "messageId");

  public static final Property<String> receiverMessageId = new Property<>(UnreadMessage.class, "receiverMessageId");

  public static final Property<String> targetId = new Property<>(UnreadMessage.class, "targetId");

  public static final Property<String> currentUserId = new Property<>(UnreadMessage.class, "currentUserId");

  public static final Property<Integer> messageType = new Property<>(UnreadMessage.class, "messageType");

  public static final Property<Long> createTime = new Property<>(UnreadMessage.class, "createTime");

  public static final Property<Boolean> isAltMe = new Property<>(UnreadMessage.class, "isAltMe");

  public static final Property<Integer> isReceipt = new Property<>(UnreadMessage.class, "isReceipt");

  /**
   * Same order as the columns of getCompiledStatementQuery and the indices of
   * bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{messageId,receiverMessageId,targetId,currentUserId,messageType,createTime,isAltMe,isReceipt};

  public UnreadMessage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UnreadMessage> getModelClass() {
    return UnreadMessage.class;
  }

  @Override
  public final UnreadMessage newInstance() {
    return new UnreadMessage();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets callers pass names with or without backticks; a name not listed below throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`messageId`":  {
        return messageId;
      }
      case "`receiverMessageId`":  {
        return receiverMessageId;
      }
      case "`targetId`":  {
        return targetId;
      }
      case "`currentUserId`":  {
        return currentUserId;
      }
      case "`messageType`":  {
        return messageType;
      }
      case "`createTime`":  {
        return createTime;
      }
      case "`isAltMe`":  {
        return isAltMe;
      }
      case "`isReceipt`":  {
        return isReceipt;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UnreadMessage model) {
    values.put("`messageId`", model.messageId);
    values.put("`receiverMessageId`", model.receiverMessageId);
    values.put("`targetId`", model.targetId);
    values.put("`currentUserId`", model.currentUserId);
    values.put("`messageType`", model.messageType);
    values.put("`createTime`", model.createTime);
    // The flag is stored as 1 or 0 to fit the INTEGER column and to match what
    // bindToInsertStatement writes.
    values.put("`isAltMe`", model.isAltMe ? 1 : 0);
    values.put("`isReceipt`", model.isReceipt);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UnreadMessage model,
      int start) {
    // Indices 1 to 8 follow the column list of the insert string, and start shifts them all; for
    // example, start 3 puts messageId at 4 and isReceipt at 11.
    statement.bindStringOrNull(1 + start, model.messageId);
    statement.bindStringOrNull(2 + start, model.receiverMessageId);
    statement.bindStringOrNull(3 + start, model.targetId);
    statement.bindStringOrNull(4 + start, model.currentUserId);
    // bindLong widens the int fields, so messageType and isReceipt read back unchanged through
    // getIntOrDefault.
    statement.bindLong(5 + start, model.messageType);
    statement.bindLong(6 + start, model.createTime);
    statement.bindLong(7 + start, model.isAltMe ? 1L : 0L);
    statement.bindLong(8 + start, model.isReceipt);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UnreadMessage model) {
    // Reusing the insert binds with start 0 fills the eight SET marks, 1 to 8, in the update
    // string's column order.
    bindToInsertStatement(statement, model, 0);
    // The ninth mark is the WHERE key; messageId is also set at index 1 with the same value, so an
    // update never changes a row's key.
    statement.bindStringOrNull(9, model.messageId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UnreadMessage model) {
    statement.bindStringOrNull(1, model.messageId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UnreadMessage model) {
    // Each OrDefault getter falls back to a default when the column is absent or NULL, so a
    // partial set of columns still loads.
    model.messageId = cursor.getStringOrDefault("messageId");
    model.receiverMessageId = cursor.getStringOrDefault("receiverMessageId");
    model.targetId = cursor.getStringOrDefault("targetId");
    model.currentUserId = cursor.getStringOrDefault("currentUserId");
    model.messageType = cursor.getIntOrDefault("messageType");
    model.createTime = cursor.getLongOrDefault("createTime");
    // isAltMe is read by hand: index -1 means the cursor has no such column, and either that or a
    // NULL value gives false; otherwise the stored 1 or 0 is read back as the flag.
    int index_isAltMe = cursor.getColumnIndex("isAltMe");
    if (index_isAltMe != -1 && !cursor.isNull(index_isAltMe)) {
      model.isAltMe = cursor.getBoolean(index_isAltMe);
    } else {
      model.isAltMe = false;
    }
    model.isReceipt = cursor.getIntOrDefault("isReceipt");
  }

  @Override
  public final boolean exists(UnreadMessage model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(UnreadMessage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UnreadMessage model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is messageId alone, so exists, update and delete each match one row per message id.
    clause.and(messageId.eq(model.messageId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UnreadMessage`(`messageId`,`receiverMessageId`,`targetId`,`currentUserId`,`messageType`,`createTime`,`isAltMe`,`isReceipt`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UnreadMessage`(`messageId` TEXT, `receiverMessageId` TEXT, `targetId` TEXT, `currentUserId` TEXT, `messageType` INTEGER, `createTime` INTEGER, `isAltMe` INTEGER, `isReceipt` INTEGER, PRIMARY KEY(`messageId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UnreadMessage` WHERE `messageId`=?";
  }

  @Override
  public final String getTableName() {
    return "`UnreadMessage`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UnreadMessage` SET `messageId`=?,`receiverMessageId`=?,`targetId`=?,`currentUserId`=?,`messageType`=?,`createTime`=?,`isAltMe`=?,`isReceipt`=? WHERE `messageId`=?";
  }
}
