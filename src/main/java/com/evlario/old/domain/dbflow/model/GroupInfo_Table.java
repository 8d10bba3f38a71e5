/*
 * Maps GroupInfo objects to rows of the GroupInfo SQLite table through DBFlow's ModelAdapter. It
 * supplies the table's SQL, binds model fields into insert, update and delete statements, and
 * fills a model back from a cursor. Rows are keyed by the text column id, the only value used for
 * deletes, existence checks and the WHERE of updates. Beyond the column mapping, each save,
 * insert, update and delete also hands the model's group user list to the GroupUserInfo adapter,
 * so member rows are written or removed right after the group row.
 */
package com.evlario.old.domain.dbflow.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class GroupInfo_Table extends ModelAdapter<GroupInfo> {
  public static final Property<String> GroupID = new Property<>(GroupInfo.class, "GroupID");

  public static final Property<String> GroupName = new Property<>(GroupInfo.class, "GroupName");

  public static final Property<String> Description = new Property<>(GroupInfo.class, "Description");

  public static final Property<Long> CreateTime = new Property<>(GroupInfo.class, "CreateTime");

  public static final Property<String> Creator = new Property<>(GroupInfo.class, "Creator");

  public static final Property<Integer> Status = new Property<>(GroupInfo.class, "Status");

  public static final Property<Boolean> IsEdit = new Property<>(GroupInfo.class, "IsEdit");

  public static final Property<Long> LastModifyTime = new Property<>(GroupInfo.class, "LastModifyTime");

  public static final Property<String> AnnouncementID = new Property<>(GroupInfo.class, "AnnouncementID");

  public static final Property<String> AnnouncementText = new Property<>(GroupInfo.class, "AnnouncementText");

  public static final Property<String> currentUserId = new Property<>(GroupInfo.class, "currentUserId");

  public static final Property<String> id = new Property<>(GroupInfo.class, "id");

  /**
   * Order matches the column lists of the INSERT and UPDATE SQL below and the bind indexes 1 to
   * 12, so adding or moving a column means changing all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{GroupID,GroupName,Description,CreateTime,Creator,Status,IsEdit,LastModifyTime,AnnouncementID,AnnouncementText,currentUserId,id};

  public GroupInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GroupInfo> getModelClass() {
    return GroupInfo.class;
  }

  @Override
  public final GroupInfo newInstance() {
    return new GroupInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks, so both GroupID and `GroupID` reach the same case; matching
    // stays case-sensitive, so groupid falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`GroupID`":  {
        return GroupID;
      }
      case "`GroupName`":  {
        return GroupName;
      }
      case "`Description`":  {
        return Description;
      }
      case "`CreateTime`":  {
        return CreateTime;
      }
      case "`Creator`":  {
        return Creator;
      }
      case "`Status`":  {
        return Status;
      }
      case "`IsEdit`":  {
        return IsEdit;
      }
      case "`LastModifyTime`":  {
        return LastModifyTime;
      }
      case "`AnnouncementID`":  {
        return AnnouncementID;
      }
      case "`AnnouncementText`":  {
        return AnnouncementText;
      }
      case "`currentUserId`":  {
        return currentUserId;
      }
      case "`id`":  {
        return id;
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
  public final void bindToInsertValues(ContentValues values, GroupInfo model) {
    values.put("`GroupID`", model.GroupID);
    values.put("`GroupName`", model.GroupName);
    values.put("`Description`", model.Description);
    values.put("`CreateTime`", model.CreateTime);
    values.put("`Creator`", model.Creator);
    values.put("`Status`", model.Status);
    // Booleans are stored as 0 or 1 in the INTEGER column; loadFromCursor reads them back with
    // getBoolean.
    values.put("`IsEdit`", model.IsEdit ? 1 : 0);
    values.put("`LastModifyTime`", model.LastModifyTime);
    values.put("`AnnouncementID`", model.AnnouncementID);
    values.put("`AnnouncementText`", model.AnnouncementText);
    values.put("`currentUserId`", model.currentUserId);
    values.put("`id`", model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GroupInfo model, int start) {
    // Parameter indexes are 1-based and shifted by start, so with start 0 GroupID fills the first
    // of the 12 ? in getCompiledStatementQuery and id the twelfth.
    statement.bindStringOrNull(1 + start, model.GroupID);
    statement.bindStringOrNull(2 + start, model.GroupName);
    statement.bindStringOrNull(3 + start, model.Description);
    statement.bindLong(4 + start, model.CreateTime);
    statement.bindStringOrNull(5 + start, model.Creator);
    statement.bindLong(6 + start, model.Status);
    statement.bindLong(7 + start, model.IsEdit ? 1L : 0L);
    statement.bindLong(8 + start, model.LastModifyTime);
    statement.bindStringOrNull(9 + start, model.AnnouncementID);
    statement.bindStringOrNull(10 + start, model.AnnouncementText);
    statement.bindStringOrNull(11 + start, model.currentUserId);
    statement.bindStringOrNull(12 + start, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GroupInfo model) {
    statement.bindStringOrNull(1, model.GroupID);
    statement.bindStringOrNull(2, model.GroupName);
    statement.bindStringOrNull(3, model.Description);
    statement.bindLong(4, model.CreateTime);
    statement.bindStringOrNull(5, model.Creator);
    statement.bindLong(6, model.Status);
    statement.bindLong(7, model.IsEdit ? 1L : 0L);
    statement.bindLong(8, model.LastModifyTime);
    statement.bindStringOrNull(9, model.AnnouncementID);
    statement.bindStringOrNull(10, model.AnnouncementText);
    statement.bindStringOrNull(11, model.currentUserId);
    statement.bindStringOrNull(12, model.id);
    // The thirteenth parameter fills WHERE `id`=? of getUpdateStatementQuery and the first twelve
    // fill the SET list. Both take the current model.id, so an update cannot move a row to a new
    // key: changing id on the object makes the WHERE miss the old row.
    statement.bindStringOrNull(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GroupInfo model) {
    // Only the key is bound, matching the single ? in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GroupInfo model) {
    model.GroupID = cursor.getStringOrDefault("GroupID");
    model.GroupName = cursor.getStringOrDefault("GroupName");
    model.Description = cursor.getStringOrDefault("Description");
    model.CreateTime = cursor.getLongOrDefault("CreateTime");
    model.Creator = cursor.getStringOrDefault("Creator");
    model.Status = cursor.getIntOrDefault("Status");
    // IsEdit is read by index, so a missing column (index -1) and a SQL NULL both leave false
    // instead of calling getBoolean on them.
    int index_IsEdit = cursor.getColumnIndex("IsEdit");
    if (index_IsEdit != -1 && !cursor.isNull(index_IsEdit)) {
      model.IsEdit = cursor.getBoolean(index_IsEdit);
    } else {
      model.IsEdit = false;
    }
    model.LastModifyTime = cursor.getLongOrDefault("LastModifyTime");
    model.AnnouncementID = cursor.getStringOrDefault("AnnouncementID");
    model.AnnouncementText = cursor.getStringOrDefault("AnnouncementText");
    model.currentUserId = cursor.getStringOrDefault("currentUserId");
    model.id = cursor.getStringOrDefault("id");
    // The member list getter is called once every column is filled; its result is not kept here.
    model.getGroupUsers();
  }

  @Override
  public final boolean exists(GroupInfo model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals model.id on the given wrapper; true when that count query finds
    // data.
    return SQLite.selectCountOf()
    .from(GroupInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GroupInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is identified by id alone; exists builds its count query from this clause.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final boolean delete(GroupInfo model) {
    // The group row is removed first, and its result is what the method returns; deleting the
    // members does not change it. The member list is then set to null, even when it was already
    // null or the group delete reported false.
    final boolean successful = super.delete(model);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).deleteAll(model.getGroupUsers());
    }
    model.setGroupUsers(null);
    return successful;
  }

  @Override
  public final boolean delete(GroupInfo model, DatabaseWrapper wrapper) {
    // Same order as delete(model), but every statement runs on the supplied wrapper, so it shares
    // that connection.
    final boolean successful = super.delete(model, wrapper);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).deleteAll(model.getGroupUsers(), wrapper);
    }
    model.setGroupUsers(null);
    return successful;
  }

  @Override
  public final boolean save(GroupInfo model) {
    // Saves the group row, then every member in getGroupUsers; the result reflects only the group
    // row. A null list skips the member step, and members dropped from the list are not deleted
    // here.
    final boolean successful = super.save(model);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).saveAll(model.getGroupUsers());
    }
    return successful;
  }

  @Override
  public final long insert(GroupInfo model) {
    // Returns the value from the group row insert; member rows inserted afterwards do not change
    // it.
    final long id = super.insert(model);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).insertAll(model.getGroupUsers());
    }
    return id;
  }

  @Override
  public final boolean update(GroupInfo model) {
    // Members with no row yet in GroupUserInfo are passed to updateAll, which updates only; it
    // does not insert them.
    final boolean successful = super.update(model);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).updateAll(model.getGroupUsers());
    }
    return successful;
  }

  @Override
  public final boolean save(GroupInfo model, DatabaseWrapper wrapper) {
    // The wrapper variants below repeat the save, insert and update cascades on the given wrapper.
    final boolean successful = super.save(model, wrapper);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).saveAll(model.getGroupUsers(), wrapper);
    }
    return successful;
  }

  @Override
  public final long insert(GroupInfo model, DatabaseWrapper wrapper) {
    final long id = super.insert(model, wrapper);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).insertAll(model.getGroupUsers(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean update(GroupInfo model, DatabaseWrapper wrapper) {
    final boolean successful = super.update(model, wrapper);
    if (model.getGroupUsers() != null) {
      FlowManager.getModelAdapter(GroupUserInfo.class).updateAll(model.getGroupUsers(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GroupInfo`(`GroupID`,`GroupName`,`Description`,`CreateTime`,`Creator`,`Status`,`IsEdit`,`LastModifyTime`,`AnnouncementID`,`AnnouncementText`,`currentUserId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is a TEXT primary key with no default, so callers must supply it; IF NOT EXISTS leaves an
    // existing table and its columns unchanged.
    return "CREATE TABLE IF NOT EXISTS `GroupInfo`(`GroupID` TEXT, `GroupName` TEXT, `Description` TEXT, `CreateTime` INTEGER, `Creator` TEXT, `Status` INTEGER, `IsEdit` INTEGER, `LastModifyTime` INTEGER, `AnnouncementID` TEXT, `AnnouncementText` TEXT, `currentUserId` TEXT, `id` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GroupInfo` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`GroupInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GroupInfo` SET `GroupID`=?,`GroupName`=?,`Description`=?,`CreateTime`=?,`Creator`=?,`Status`=?,`IsEdit`=?,`LastModifyTime`=?,`AnnouncementID`=?,`AnnouncementText`=?,`currentUserId`=?,`id`=? WHERE `id`=?";
  }
}
