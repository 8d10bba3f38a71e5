/*
 * Maps Conversation objects to and from rows of the SQLite table `Conversation` through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for query building, and
 * getProperty resolves a column name back to one of them. The bind methods write the twenty model
 * fields, either into ContentValues or into a prepared statement, in the same column order as the
 * INSERT and UPDATE strings; loadFromCursor reads them back by column name. The text column id is
 * the key used by delete, by update's WHERE, by exists and by getPrimaryConditionClause.
 * avatarArray alone goes through a JSONArrayConverter held by the adapter instance, which the
 * static property reaches through FlowManager.
 */
package com.evlario.old.domain.dbflow.model;

import android.content.ContentValues;

import com.alibaba.fastjson.JSONArray;
import com.evlario.old.domain.dbflow.converter.JSONArrayConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class Conversation_Table extends ModelAdapter<Conversation> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<>(Conversation.class, "id");

  public static final Property<String> currentUserId = new Property<>(Conversation.class, "currentUserId");

  public static final Property<String> convTargetId = new Property<>(Conversation.class, "convTargetId");

  public static final Property<String> msgTargetId = new Property<>(Conversation.class, "msgTargetId");

  public static final Property<Integer> targetType = new Property<>(Conversation.class, "targetType");

  public static final Property<String> name = new Property<>(Conversation.class, "name");

  public static final Property<String> title = new Property<>(Conversation.class, "title");

  public static final Property<String> lastMessage = new Property<>(Conversation.class, "lastMessage");

  public static final Property<String> tipText = new Property<>(Conversation.class, "tipText");

  public static final Property<Long> unreadCount = new Property<>(Conversation.class, "unreadCount");

  public static final Property<Boolean> markUnread = new Property<>(Conversation.class, "markUnread");

  public static final Property<Boolean> isDisturb = new Property<>(Conversation.class, "isDisturb");

  public static final Property<String> lastMessageId = new Property<>(Conversation.class, "lastMessageId");

  public static final Property<Integer> lastMessageType = new Property<>(Conversation.class, "lastMessageType");

  public static final Property<String> lastMessagePosterName = new Property<>(Conversation.class, "lastMessagePosterName");

  public static final Property<String> draft = new Property<>(Conversation.class, "draft");

  public static final Property<Long> time = new Property<>(Conversation.class, "time");

  public static final Property<Integer> topOrder = new Property<>(Conversation.class, "topOrder");

  public static final Property<String> sessionId = new Property<>(Conversation.class, "sessionId");

  /**
   * Unlike the plain properties, this column stores a JSONArray as a string, so the property
   * carries a getter that finds the converter at use time rather than holding one itself.
   */
  public static final TypeConvertedProperty<String, JSONArray> avatarArray = new TypeConvertedProperty<String, JSONArray>(Conversation.class, "avatarArray", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The cast assumes FlowManager's registered adapter for the model class is this class; the
        // converter returned is the instance field below, so each adapter instance owns its own
        // converter.
        return ((Conversation_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterJSONArrayConverter;
      }
    });

  /**
   * Order matches the column order in the CREATE and INSERT strings and the 1-to-20 positions used
   * by the statement binders, so a column added here must be added at the same place in all of
   * them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, currentUserId, convTargetId, msgTargetId, targetType, name, title, lastMessage, tipText, unreadCount, markUnread, isDisturb, lastMessageId, lastMessageType, lastMessagePosterName, draft, time, topOrder, sessionId, avatarArray};

  /**
   * Shared by every bind method and by loadFromCursor for the avatarArray column, so reads and
   * writes use one conversion in both directions.
   */
  private final JSONArrayConverter typeConverterJSONArrayConverter = new JSONArrayConverter();

  public Conversation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Conversation> getModelClass() {
    return Conversation.class;
  }

  @Override
  public final Conversation newInstance() {
    return new Conversation();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps an unquoted name in backticks, so "name" and "`name`" both become "`name`" and hit the
    // same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`currentUserId`": {
        return currentUserId;
      }
      case "`convTargetId`": {
        return convTargetId;
      }
      case "`msgTargetId`": {
        return msgTargetId;
      }
      case "`targetType`": {
        return targetType;
      }
      case "`name`": {
        return name;
      }
      case "`title`": {
        return title;
      }
      case "`lastMessage`": {
        return lastMessage;
      }
      case "`tipText`": {
        return tipText;
      }
      case "`unreadCount`": {
        return unreadCount;
      }
      case "`markUnread`": {
        return markUnread;
      }
      case "`isDisturb`": {
        return isDisturb;
      }
      case "`lastMessageId`": {
        return lastMessageId;
      }
      case "`lastMessageType`": {
        return lastMessageType;
      }
      case "`lastMessagePosterName`": {
        return lastMessagePosterName;
      }
      case "`draft`": {
        return draft;
      }
      case "`time`": {
        return time;
      }
      case "`topOrder`": {
        return topOrder;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`avatarArray`": {
        return avatarArray;
      }
      default: {
        // Matching is exact and case-sensitive, so a misspelt or differently cased name such as
        // "ID" ends up here rather than returning a property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Conversation model) {
    // The conditional yields the field either way; a null field goes in as SQL NULL for the key
    // and each text column.
    values.put("`id`", model.id != null ? model.id : null);
    values.put("`currentUserId`", model.currentUserId != null ? model.currentUserId : null);
    values.put("`convTargetId`", model.convTargetId != null ? model.convTargetId : null);
    values.put("`msgTargetId`", model.msgTargetId != null ? model.msgTargetId : null);
    // Primitive int and long fields cannot be null, so these columns always get a number, 0 when
    // the field was never set.
    values.put("`targetType`", model.targetType);
    values.put("`name`", model.name != null ? model.name : null);
    values.put("`title`", model.title != null ? model.title : null);
    values.put("`lastMessage`", model.lastMessage != null ? model.lastMessage : null);
    values.put("`tipText`", model.tipText != null ? model.tipText : null);
    values.put("`unreadCount`", model.unreadCount);
    // SQLite has no boolean type, so true is stored as 1 and false as 0 in the INTEGER column;
    // loadFromCursor reverses this.
    values.put("`markUnread`", model.markUnread ? 1 : 0);
    values.put("`isDisturb`", model.isDisturb ? 1 : 0);
    values.put("`lastMessageId`", model.lastMessageId != null ? model.lastMessageId : null);
    values.put("`lastMessageType`", model.lastMessageType);
    values.put("`lastMessagePosterName`", model.lastMessagePosterName != null ? model.lastMessagePosterName : null);
    values.put("`draft`", model.draft != null ? model.draft : null);
    values.put("`time`", model.time);
    values.put("`topOrder`", model.topOrder);
    values.put("`sessionId`", model.sessionId != null ? model.sessionId : null);
    // Only a non-null array goes through the converter; a null array is stored as SQL NULL without
    // calling it.
    values.put("`avatarArray`", model.avatarArray != null ? typeConverterJSONArrayConverter.getDBValue(model.avatarArray) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Conversation model, int start) {
    // Positions are offset by start so these twenty values can follow other parameters in one
    // statement; with start 0, id binds at 1 and avatarArray at 20, matching the placeholders of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.currentUserId);
    statement.bindStringOrNull(3 + start, model.convTargetId);
    statement.bindStringOrNull(4 + start, model.msgTargetId);
    // Integer-typed columns, including the int fields, are bound with bindLong, which widens them
    // without loss.
    statement.bindLong(5 + start, model.targetType);
    statement.bindStringOrNull(6 + start, model.name);
    statement.bindStringOrNull(7 + start, model.title);
    statement.bindStringOrNull(8 + start, model.lastMessage);
    statement.bindStringOrNull(9 + start, model.tipText);
    statement.bindLong(10 + start, model.unreadCount);
    statement.bindLong(11 + start, model.markUnread ? 1 : 0);
    statement.bindLong(12 + start, model.isDisturb ? 1 : 0);
    statement.bindStringOrNull(13 + start, model.lastMessageId);
    statement.bindLong(14 + start, model.lastMessageType);
    statement.bindStringOrNull(15 + start, model.lastMessagePosterName);
    statement.bindStringOrNull(16 + start, model.draft);
    statement.bindLong(17 + start, model.time);
    statement.bindLong(18 + start, model.topOrder);
    statement.bindStringOrNull(19 + start, model.sessionId);
    // Same null guard as bindToInsertValues, so the converter never sees a null array on write.
    statement.bindStringOrNull(20 + start, model.avatarArray != null ? typeConverterJSONArrayConverter.getDBValue(model.avatarArray) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Conversation model) {
    // Positions 1 to 20 fill the SET list of getUpdateStatementQuery in column order, with no
    // start offset.
    statement.bindStringOrNull(1, model.id);
    statement.bindStringOrNull(2, model.currentUserId);
    statement.bindStringOrNull(3, model.convTargetId);
    statement.bindStringOrNull(4, model.msgTargetId);
    statement.bindLong(5, model.targetType);
    statement.bindStringOrNull(6, model.name);
    statement.bindStringOrNull(7, model.title);
    statement.bindStringOrNull(8, model.lastMessage);
    statement.bindStringOrNull(9, model.tipText);
    statement.bindLong(10, model.unreadCount);
    statement.bindLong(11, model.markUnread ? 1 : 0);
    statement.bindLong(12, model.isDisturb ? 1 : 0);
    statement.bindStringOrNull(13, model.lastMessageId);
    statement.bindLong(14, model.lastMessageType);
    statement.bindStringOrNull(15, model.lastMessagePosterName);
    statement.bindStringOrNull(16, model.draft);
    statement.bindLong(17, model.time);
    statement.bindLong(18, model.topOrder);
    statement.bindStringOrNull(19, model.sessionId);
    statement.bindStringOrNull(20, model.avatarArray != null ? typeConverterJSONArrayConverter.getDBValue(model.avatarArray) : null);
    // Parameter 21 is the WHERE `id`=? placeholder; because it binds the same id as position 1,
    // the row's key is rewritten to the value it already had.
    statement.bindStringOrNull(21, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Conversation model) {
    // The one placeholder of getDeleteStatementQuery, so rows are removed by id alone.
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Conversation model) {
    // Text columns that are missing from the cursor or hold NULL come back as null, and numeric
    // ones as 0, via the OrDefault reads.
    model.id = cursor.getStringOrDefault("id");
    model.currentUserId = cursor.getStringOrDefault("currentUserId");
    model.convTargetId = cursor.getStringOrDefault("convTargetId");
    model.msgTargetId = cursor.getStringOrDefault("msgTargetId");
    model.targetType = cursor.getIntOrDefault("targetType");
    model.name = cursor.getStringOrDefault("name");
    model.title = cursor.getStringOrDefault("title");
    model.lastMessage = cursor.getStringOrDefault("lastMessage");
    model.tipText = cursor.getStringOrDefault("tipText");
    model.unreadCount = cursor.getLongOrDefault("unreadCount");
    // Booleans are read by hand: a column absent from the query (index -1) or holding NULL leaves
    // the field false, otherwise the stored integer is read as a boolean.
    int index_markUnread = cursor.getColumnIndex("markUnread");
    if(index_markUnread != -1 && !cursor.isNull(index_markUnread)) {
      model.markUnread = cursor.getBoolean(index_markUnread);
    } else {
      model.markUnread = false;
    }
    int index_isDisturb = cursor.getColumnIndex("isDisturb");
    if(index_isDisturb != -1 && !cursor.isNull(index_isDisturb)) {
      model.isDisturb = cursor.getBoolean(index_isDisturb);
    } else {
      model.isDisturb = false;
    }
    model.lastMessageId = cursor.getStringOrDefault("lastMessageId");
    model.lastMessageType = cursor.getIntOrDefault("lastMessageType");
    model.lastMessagePosterName = cursor.getStringOrDefault("lastMessagePosterName");
    model.draft = cursor.getStringOrDefault("draft");
    model.time = cursor.getLongOrDefault("time");
    model.topOrder = cursor.getIntOrDefault("topOrder");
    model.sessionId = cursor.getStringOrDefault("sessionId");
    // A missing or NULL column still calls the converter, with null, so the resulting field value
    // is whatever JSONArrayConverter returns for null rather than being set here.
    int index_avatarArray = cursor.getColumnIndex("avatarArray");
    if(index_avatarArray != -1 && !cursor.isNull(index_avatarArray)) {
      model.avatarArray = typeConverterJSONArrayConverter.getModelValue(cursor.getString(index_avatarArray));
    } else {
      model.avatarArray = typeConverterJSONArrayConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(Conversation model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and returns true when that count is above zero.
    return SQLite.selectCountOf()
    .from(Conversation.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Conversation model) {
    // The primary condition holds the id comparison only; other fields play no part in matching a
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twenty placeholders in column order, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `Conversation`(`id`,`currentUserId`,`convTargetId`,`msgTargetId`,`targetType`,`name`,`title`,`lastMessage`,`tipText`,`unreadCount`,`markUnread`,`isDisturb`,`lastMessageId`,`lastMessageType`,`lastMessagePosterName`,`draft`,`time`,`topOrder`,`sessionId`,`avatarArray`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Creates the table only when absent, so column changes here do not alter a table that already
    // exists on the device.
    return "CREATE TABLE IF NOT EXISTS `Conversation`(`id` TEXT, `currentUserId` TEXT, `convTargetId` TEXT, `msgTargetId` TEXT, `targetType` INTEGER, `name` TEXT, `title` TEXT, `lastMessage` TEXT, `tipText` TEXT, `unreadCount` INTEGER, `markUnread` INTEGER, `isDisturb` INTEGER, `lastMessageId` TEXT, `lastMessageType` INTEGER, `lastMessagePosterName` TEXT, `draft` TEXT, `time` INTEGER, `topOrder` INTEGER, `sessionId` TEXT, `avatarArray` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Conversation` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting used in every statement string.
    return "`Conversation`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites all twenty columns of the row whose id matches, filled by bindToUpdateStatement.
    return "UPDATE `Conversation` SET `id`=?,`currentUserId`=?,`convTargetId`=?,`msgTargetId`=?,`targetType`=?,`name`=?,`title`=?,`lastMessage`=?,`tipText`=?,`unreadCount`=?,`markUnread`=?,`isDisturb`=?,`lastMessageId`=?,`lastMessageType`=?,`lastMessagePosterName`=?,`draft`=?,`time`=?,`topOrder`=?,`sessionId`=?,`avatarArray`=? WHERE `id`=?";
  }
}
