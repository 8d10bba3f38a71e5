/*
 * Maps ChatMessage objects to and from rows of the SQLite table ChatMessage through the DBFlow
 * ModelAdapter contract. The static Property constants name the 26 columns for building queries,
 * and getProperty resolves a column name back to one of them. Inserts, updates and deletes bind
 * model fields into prepared statements whose SQL comes from the query getters, and loadFromCursor
 * reads a row back into a model. The altReceivers list passes through one ListConverter owned by
 * the adapter: getDBValue on write and getModelValue on read. messageId is the primary key that
 * updates, deletes and existence checks match on.
 */
package com.evlario.old.domain.dbflow.model;

import android.content.ContentValues;

import com.evlario.old.domain.dbflow.converter.ListConverter;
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

import java.util.List;

/**
 * Binding positions, cursor column names and SQL column lists all follow one fixed column order,
 * with content first and WaiterId last, so adding or moving a column means changing every one of
 * them together.
 */
public final class ChatMessage_Table extends ModelAdapter<ChatMessage> {
  /**
   * Each Property pairs the model class with a column name, so query code can write typed
   * conditions such as messageId.eq(...) against this table.
   */
  public static final Property<String> content = new Property<>(ChatMessage.class, "content");

  /**
   * 消息类型
   */
  public static final Property<Integer> type = new Property<>(ChatMessage.class, "type");

  /**
   * 发送人的ID
   */
  public static final Property<String> posterId = new Property<>(ChatMessage.class, "posterId");

  public static final Property<String> groupId = new Property<>(ChatMessage.class, "groupId");

  /**
   * 优先级
   */
  public static final Property<Integer> priority = new Property<>(ChatMessage.class, "priority");

  /**
   * 创建时间
   */
  public static final Property<Long> createTime = new Property<>(ChatMessage.class, "createTime");

  public static final Property<String> receiverMessageID = new Property<>(ChatMessage.class, "receiverMessageID");

  /**
   * 消息接收人ID
   */
  public static final Property<String> receiverId = new Property<>(ChatMessage.class, "receiverId");

  /**
   * 是否被阅读过了
   */
  public static final Property<Integer> isRead = new Property<>(ChatMessage.class, "isRead");

  /**
   * 是否是自己的消息
   */
  public static final Property<Integer> isSelf = new Property<>(ChatMessage.class, "isSelf");

  /**
   * Primary key column; getPrimaryConditionClause, the delete statement and the WHERE part of the
   * update statement all match rows on this value alone.
   */
  public static final Property<String> messageId = new Property<>(ChatMessage.class, "messageId");

  /**
   * 消息接收人列表
   */
  public static final TypeConvertedProperty<String, List> altReceivers = new TypeConvertedProperty<>(ChatMessage.class, "altReceivers", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The converter is fetched from the adapter FlowManager has registered for the model
        // class, so queries on altReceivers convert values with the same ListConverter instance
        // that this adapter uses for binding and loading.
        return ((ChatMessage_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
      }
    });

  /**
   * 是否是已读回执消息
   */
  public static final Property<Integer> isReceipt = new Property<>(ChatMessage.class, "isReceipt");

  /**
   * 客服消息
   */
  public static final Property<String> serviceAccountId = new Property<>(ChatMessage.class, "serviceAccountId");

  public static final Property<String> sessionId = new Property<>(ChatMessage.class, "sessionId");

  /**
   * 当前用户的ID
   */
  public static final Property<String> currentUserId = new Property<>(ChatMessage.class, "currentUserId");

  public static final Property<String> targetId = new Property<>(ChatMessage.class, "targetId");

  /**
   * 群组类型会话的未读数
   */
  public static final Property<Integer> groupUnreadNumbers = new Property<>(ChatMessage.class, "groupUnreadNumbers");

  /**
   * 这条消息是否已经被对方接收并且已读
   */
  public static final Property<Integer> isReceiveAndRead = new Property<>(ChatMessage.class, "isReceiveAndRead");

  /**
   * 发送状态
   */
  public static final Property<Integer> messageSendStatus = new Property<>(ChatMessage.class, "messageSendStatus");

  /**
   * Stored in a REAL column and bound with bindDouble, so the float widens to double on write and
   * is read back with getFloatOrDefault.
   */
  public static final Property<Float> voiceTime = new Property<>(ChatMessage.class, "voiceTime");

  /**
   * 本地id
   */
  public static final Property<String> localId = new Property<>(ChatMessage.class, "localId");

  /**
   * 已读权限功能
   */
  public static final Property<Integer> accessReadStatusPermission = new Property<>(ChatMessage.class, "accessReadStatusPermission");

  /**
   * 消息接受者类型
   */
  public static final Property<Integer> targetType = new Property<>(ChatMessage.class, "targetType");

  /**
   * 翻译后的内容
   */
  public static final Property<String> translateContent = new Property<>(ChatMessage.class, "translateContent");

  /**
   * The column name keeps its capital W; getProperty, the ContentValues keys and every SQL string
   * use "WaiterId" exactly, so a rename needs every one of those spots changed.
   */
  public static final Property<String> WaiterId = new Property<>(ChatMessage.class, "WaiterId");

  /**
   * Instance field rather than static, so each adapter owns its converter; the altReceivers
   * property reaches it through the registered adapter instance.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  /**
   * The order here matches the column order of the insert and update SQL and the binding positions
   * 1 to 26.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {content, type, posterId, groupId, priority, createTime, receiverMessageID, receiverId, isRead, isSelf, messageId, altReceivers, isReceipt, serviceAccountId, sessionId, currentUserId, targetId, groupUnreadNumbers, isReceiveAndRead, messageSendStatus, voiceTime, localId, accessReadStatusPermission, targetType, translateContent, WaiterId};

  public ChatMessage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChatMessage> getModelClass() {
    return ChatMessage.class;
  }

  @Override
  public final ChatMessage newInstance() {
    return new ChatMessage();
  }

  /**
   * Resolves a column name to its Property. A bare name is wrapped in backticks first, so "type"
   * and "`type`" reach the same case. The match is exact and case-sensitive, so "Type" falls
   * through to the default.
   */
  @Override
  public final Property getProperty(String columnName) {
    String columnNameWithTick = QueryBuilder.quoteIfNeeded(columnName);
      columnNameWithTick.hashCode();
      switch (columnNameWithTick) {
        case "`type`":  {
          return type;
        }
        case "`translateContent`":  {
          return translateContent;
        }
        case "`groupId`":  {
          return groupId;
        }
        case "`createTime`":  {
          return createTime;
        }
        case "`messageSendStatus`":  {
          return messageSendStatus;
        }
        case "`WaiterId`":  {
          return WaiterId;
        }
        case "`serviceAccountId`":  {
          return serviceAccountId;
        }
        case "`localId`":  {
          return localId;
        }
        case "`accessReadStatusPermission`":  {
          return accessReadStatusPermission;
        }
        case "`posterId`":  {
          return posterId;
        }
        case "`receiverMessageID`":  {
          return receiverMessageID;
        }
        case "`priority`":  {
          return priority;
        }
        case "`sessionId`":  {
          return sessionId;
        }
        case "`groupUnreadNumbers`":  {
          return groupUnreadNumbers;
        }
        case "`isReceiveAndRead`":  {
          return isReceiveAndRead;
        }
        case "`currentUserId`":  {
          return currentUserId;
        }
        case "`altReceivers`":  {
          return altReceivers;
        }
        case "`receiverId`":  {
          return receiverId;
        }
        case "`targetType`":  {
          return targetType;
        }
        case "`targetId`":  {
          return targetId;
        }
        case "`isRead`":  {
          return isRead;
        }
        case "`isSelf`":  {
          return isSelf;
        }
        case "`messageId`":  {
          return messageId;
        }
        case "`isReceipt`":  {
          return isReceipt;
        }
        case "`content`":  {
          return content;
        }
        case "`voiceTime`":  {
          return voiceTime;
        }
        // Any name that is not one of the 26 columns throws instead of returning null.
        default:  {
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by backtick-quoted column names. Null strings and a null
   * altReceivers list are stored as SQL NULL, while primitive fields always carry a value, 0 when
   * unset.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ChatMessage model) {
    values.put("`content`", model.content != null ? model.content : null);
    values.put("`type`", model.type);
    values.put("`posterId`", model.posterId != null ? model.posterId : null);
    values.put("`groupId`", model.groupId != null ? model.groupId : null);
    values.put("`priority`", model.priority);
    values.put("`createTime`", model.createTime);
    values.put("`receiverMessageID`", model.receiverMessageID != null ? model.receiverMessageID : null);
    values.put("`receiverId`", model.receiverId != null ? model.receiverId : null);
    values.put("`isRead`", model.isRead);
    values.put("`isSelf`", model.isSelf);
    values.put("`messageId`", model.messageId != null ? model.messageId : null);
    // The list becomes its stored form through ListConverter.getDBValue. The converter is only
    // called for a non-null list, so a null list leaves the column NULL.
    values.put("`altReceivers`", model.altReceivers != null ? typeConverterListConverter.getDBValue(model.altReceivers) : null);
    values.put("`isReceipt`", model.isReceipt);
    values.put("`serviceAccountId`", model.serviceAccountId != null ? model.serviceAccountId : null);
    values.put("`sessionId`", model.sessionId != null ? model.sessionId : null);
    values.put("`currentUserId`", model.currentUserId != null ? model.currentUserId : null);
    values.put("`targetId`", model.targetId != null ? model.targetId : null);
    values.put("`groupUnreadNumbers`", model.groupUnreadNumbers);
    values.put("`isReceiveAndRead`", model.isReceiveAndRead);
    values.put("`messageSendStatus`", model.messageSendStatus);
    values.put("`voiceTime`", model.voiceTime);
    values.put("`localId`", model.localId != null ? model.localId : null);
    values.put("`accessReadStatusPermission`", model.accessReadStatusPermission);
    values.put("`targetType`", model.targetType);
    values.put("`translateContent`", model.translateContent != null ? model.translateContent : null);
    values.put("`WaiterId`", model.WaiterId != null ? model.WaiterId : null);
  }

  /**
   * Binds the 26 insert parameters in column order. Every position is shifted by start, so with
   * start 0 content goes to parameter 1 and WaiterId to 26, while start 26 would put content at
   * 27.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChatMessage model, int start) {
    // bindStringOrNull binds SQL NULL for a null string, so the parameter count stays fixed
    // whichever fields are unset.
    statement.bindStringOrNull(1 + start, model.content != null ? model.content : null);
    statement.bindLong(2 + start, model.type);
    statement.bindStringOrNull(3 + start, model.posterId != null ? model.posterId : null);
    statement.bindStringOrNull(4 + start, model.groupId != null ? model.groupId : null);
    statement.bindLong(5 + start, model.priority);
    statement.bindLong(6 + start, model.createTime);
    statement.bindStringOrNull(7 + start, model.receiverMessageID != null ? model.receiverMessageID : null);
    statement.bindStringOrNull(8 + start, model.receiverId != null ? model.receiverId : null);
    statement.bindLong(9 + start, model.isRead);
    statement.bindLong(10 + start, model.isSelf);
    statement.bindStringOrNull(11 + start, model.messageId != null ? model.messageId : null);
    statement.bindStringOrNull(12 + start, model.altReceivers != null ? typeConverterListConverter.getDBValue(model.altReceivers) : null);
    statement.bindLong(13 + start, model.isReceipt);
    statement.bindStringOrNull(14 + start, model.serviceAccountId != null ? model.serviceAccountId : null);
    statement.bindStringOrNull(15 + start, model.sessionId != null ? model.sessionId : null);
    statement.bindStringOrNull(16 + start, model.currentUserId != null ? model.currentUserId : null);
    statement.bindStringOrNull(17 + start, model.targetId != null ? model.targetId : null);
    statement.bindLong(18 + start, model.groupUnreadNumbers);
    statement.bindLong(19 + start, model.isReceiveAndRead);
    statement.bindLong(20 + start, model.messageSendStatus);
    // voiceTime is the only floating-point column, and it is bound as a double to match its REAL
    // type.
    statement.bindDouble(21 + start, model.voiceTime);
    statement.bindStringOrNull(22 + start, model.localId != null ? model.localId : null);
    statement.bindLong(23 + start, model.accessReadStatusPermission);
    statement.bindLong(24 + start, model.targetType);
    statement.bindStringOrNull(25 + start, model.translateContent != null ? model.translateContent : null);
    statement.bindStringOrNull(26 + start, model.WaiterId != null ? model.WaiterId : null);
  }

  /**
   * Binds the same 26 values as an insert into positions 1 to 26 of the SET list, then binds
   * messageId again at position 27 for the WHERE clause. The row updated is the one whose key
   * equals the model's current messageId.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChatMessage model) {
    statement.bindStringOrNull(1, model.content != null ? model.content : null);
    statement.bindLong(2, model.type);
    statement.bindStringOrNull(3, model.posterId != null ? model.posterId : null);
    statement.bindStringOrNull(4, model.groupId != null ? model.groupId : null);
    statement.bindLong(5, model.priority);
    statement.bindLong(6, model.createTime);
    statement.bindStringOrNull(7, model.receiverMessageID != null ? model.receiverMessageID : null);
    statement.bindStringOrNull(8, model.receiverId != null ? model.receiverId : null);
    statement.bindLong(9, model.isRead);
    statement.bindLong(10, model.isSelf);
    statement.bindStringOrNull(11, model.messageId != null ? model.messageId : null);
    statement.bindStringOrNull(12, model.altReceivers != null ? typeConverterListConverter.getDBValue(model.altReceivers) : null);
    statement.bindLong(13, model.isReceipt);
    statement.bindStringOrNull(14, model.serviceAccountId != null ? model.serviceAccountId : null);
    statement.bindStringOrNull(15, model.sessionId != null ? model.sessionId : null);
    statement.bindStringOrNull(16, model.currentUserId != null ? model.currentUserId : null);
    statement.bindStringOrNull(17, model.targetId != null ? model.targetId : null);
    statement.bindLong(18, model.groupUnreadNumbers);
    statement.bindLong(19, model.isReceiveAndRead);
    statement.bindLong(20, model.messageSendStatus);
    statement.bindDouble(21, model.voiceTime);
    statement.bindStringOrNull(22, model.localId != null ? model.localId : null);
    statement.bindLong(23, model.accessReadStatusPermission);
    statement.bindLong(24, model.targetType);
    statement.bindStringOrNull(25, model.translateContent != null ? model.translateContent : null);
    statement.bindStringOrNull(26, model.WaiterId != null ? model.WaiterId : null);
    // Position 27 fills the WHERE `messageId`=? placeholder that follows the 26 SET placeholders.
    statement.bindStringOrNull(27, model.messageId != null ? model.messageId : null);
  }

  /**
   * Binds only the key, into the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChatMessage model) {
    statement.bindStringOrNull(1, model.messageId != null ? model.messageId : null);
  }

  /**
   * Copies each column of the current cursor row into the model by column name, so the cursor may
   * hold its columns in any order. The OrDefault getters give null for strings and 0 for numbers
   * when a column is absent or NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ChatMessage model) {
    model.content = cursor.getStringOrDefault("content");
    model.type = cursor.getIntOrDefault("type");
    model.posterId = cursor.getStringOrDefault("posterId");
    model.groupId = cursor.getStringOrDefault("groupId");
    model.priority = cursor.getIntOrDefault("priority");
    model.createTime = cursor.getLongOrDefault("createTime");
    model.receiverMessageID = cursor.getStringOrDefault("receiverMessageID");
    model.receiverId = cursor.getStringOrDefault("receiverId");
    model.isRead = cursor.getIntOrDefault("isRead");
    model.isSelf = cursor.getIntOrDefault("isSelf");
    model.messageId = cursor.getStringOrDefault("messageId");
    // altReceivers is read by index so the code can check both for a missing column (-1) and for a
    // NULL value before converting the stored text.
    int index_altReceivers = cursor.getColumnIndex("altReceivers");
    if (index_altReceivers != -1 && !cursor.isNull(index_altReceivers)) {
      model.altReceivers = typeConverterListConverter.getModelValue(cursor.getString(index_altReceivers));
    } else {
      // In the missing or NULL case the converter is still called, with null, so the field
      // receives whatever ListConverter returns for null rather than keeping its earlier value.
      model.altReceivers = typeConverterListConverter.getModelValue(null);
    }
    model.isReceipt = cursor.getIntOrDefault("isReceipt");
    model.serviceAccountId = cursor.getStringOrDefault("serviceAccountId");
    model.sessionId = cursor.getStringOrDefault("sessionId");
    model.currentUserId = cursor.getStringOrDefault("currentUserId");
    model.targetId = cursor.getStringOrDefault("targetId");
    model.groupUnreadNumbers = cursor.getIntOrDefault("groupUnreadNumbers");
    model.isReceiveAndRead = cursor.getIntOrDefault("isReceiveAndRead");
    model.messageSendStatus = cursor.getIntOrDefault("messageSendStatus");
    model.voiceTime = cursor.getFloatOrDefault("voiceTime");
    model.localId = cursor.getStringOrDefault("localId");
    model.accessReadStatusPermission = cursor.getIntOrDefault("accessReadStatusPermission");
    model.targetType = cursor.getIntOrDefault("targetType");
    model.translateContent = cursor.getStringOrDefault("translateContent");
    model.WaiterId = cursor.getStringOrDefault("WaiterId");
  }

  /**
   * Runs a count query filtered by the primary-key clause, so the result depends only on whether a
   * row with the model's messageId is present, not on any other field.
   */
  @Override
  public final boolean exists(ChatMessage model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(ChatMessage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a clause holding the single condition that messageId equals the model's messageId;
   * exists relies on it to identify a model's row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ChatMessage model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(messageId.eq(model.messageId));
    return clause;
  }

  /**
   * Insert SQL with 26 placeholders; their order is the order in which bindToInsertStatement
   * binds, so both must change together.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChatMessage`(`content`,`type`,`posterId`,`groupId`,`priority`,`createTime`,`receiverMessageID`,`receiverId`,`isRead`,`isSelf`,`messageId`,`altReceivers`,`isReceipt`,`serviceAccountId`,`sessionId`,`currentUserId`,`targetId`,`groupUnreadNumbers`,`isReceiveAndRead`,`messageSendStatus`,`voiceTime`,`localId`,`accessReadStatusPermission`,`targetType`,`translateContent`,`WaiterId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Strings and the converted list are TEXT, the ints and the long createTime are INTEGER,
   * voiceTime is REAL, and messageId is the primary key. IF NOT EXISTS makes this a no-op when the
   * table is already present, so running it adds no columns to an existing table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ChatMessage`(`content` TEXT, `type` INTEGER, `posterId` TEXT, `groupId` TEXT, `priority` INTEGER, `createTime` INTEGER, `receiverMessageID` TEXT, `receiverId` TEXT, `isRead` INTEGER, `isSelf` INTEGER, `messageId` TEXT, `altReceivers` TEXT, `isReceipt` INTEGER, `serviceAccountId` TEXT, `sessionId` TEXT, `currentUserId` TEXT, `targetId` TEXT, `groupUnreadNumbers` INTEGER, `isReceiveAndRead` INTEGER, `messageSendStatus` INTEGER, `voiceTime` REAL, `localId` TEXT, `accessReadStatusPermission` INTEGER, `targetType` INTEGER, `translateContent` TEXT, `WaiterId` TEXT, PRIMARY KEY(`messageId`))";
  }

  /**
   * Deletes by key; its single placeholder is filled by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChatMessage` WHERE `messageId`=?";
  }

  /**
   * Returns the name in backticks, the same quoted form used in the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`ChatMessage`";
  }

  /**
   * Update SQL with 26 SET placeholders plus the WHERE key, 27 in all, matching the positions
   * bindToUpdateStatement fills.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChatMessage` SET `content`=?,`type`=?,`posterId`=?,`groupId`=?,`priority`=?,`createTime`=?,`receiverMessageID`=?,`receiverId`=?,`isRead`=?,`isSelf`=?,`messageId`=?,`altReceivers`=?,`isReceipt`=?,`serviceAccountId`=?,`sessionId`=?,`currentUserId`=?,`targetId`=?,`groupUnreadNumbers`=?,`isReceiveAndRead`=?,`messageSendStatus`=?,`voiceTime`=?,`localId`=?,`accessReadStatusPermission`=?,`targetType`=?,`translateContent`=?,`WaiterId`=? WHERE `messageId`=?";
  }
}
