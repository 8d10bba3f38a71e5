/*
 * Maps GroupUserInfo objects to the GroupUserInfo table for DBFlow. It provides the SQL text,
 * statement binding and cursor loading for five columns keyed by the text column Id.
 * GroupInfo_Table reaches this adapter through FlowManager to save, insert, update and delete a
 * group's member list after the group row, so these statements run once per member. Unlike the
 * group adapter, it has no cascade of its own.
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

public final class GroupUserInfo_Table extends ModelAdapter<GroupUserInfo> {
  public static final Property<String> UserID = new Property<>(GroupUserInfo.class, "UserID");

  public static final Property<Integer> IsAdmin = new Property<>(GroupUserInfo.class, "IsAdmin");

  public static final Property<Boolean> IsDisturb = new Property<>(GroupUserInfo.class, "IsDisturb");

  public static final Property<String> GroupID = new Property<>(GroupUserInfo.class, "GroupID");

  public static final Property<String> Id = new Property<>(GroupUserInfo.class, "Id");

  /**
   * Column order matches the INSERT and UPDATE SQL and the bind indexes 1 to 5.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserID,IsAdmin,IsDisturb,GroupID,Id};

  public GroupUserInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GroupUserInfo> getModelClass() {
    return GroupUserInfo.class;
  }

  @Override
  public final GroupUserInfo newInstance() {
    return new GroupUserInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick quoting lets bare and quoted names match; any other name throws, including a case
    // variant such as id for Id.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`UserID`":  {
        return UserID;
      }
      case "`IsAdmin`":  {
        return IsAdmin;
      }
      case "`IsDisturb`":  {
        return IsDisturb;
      }
      case "`GroupID`":  {
        return GroupID;
      }
      case "`Id`":  {
        return Id;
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
  public final void bindToInsertValues(ContentValues values, GroupUserInfo model) {
    values.put("`UserID`", model.UserID);
    values.put("`IsAdmin`", model.IsAdmin);
    // IsDisturb is kept as 0 or 1 in an INTEGER column.
    values.put("`IsDisturb`", model.IsDisturb ? 1 : 0);
    values.put("`GroupID`", model.GroupID);
    values.put("`Id`", model.Id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GroupUserInfo model,
      int start) {
    // start shifts the 1-based indexes, so with start 0 UserID fills the first ? and Id the fifth.
    statement.bindStringOrNull(1 + start, model.UserID);
    statement.bindLong(2 + start, model.IsAdmin);
    statement.bindLong(3 + start, model.IsDisturb ? 1L : 0L);
    statement.bindStringOrNull(4 + start, model.GroupID);
    statement.bindStringOrNull(5 + start, model.Id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GroupUserInfo model) {
    statement.bindStringOrNull(1, model.UserID);
    statement.bindLong(2, model.IsAdmin);
    statement.bindLong(3, model.IsDisturb ? 1L : 0L);
    statement.bindStringOrNull(4, model.GroupID);
    statement.bindStringOrNull(5, model.Id);
    // The sixth parameter is the WHERE `Id`=? key and uses the current Id, so changing Id on the
    // object before an update targets a row that may not exist.
    statement.bindStringOrNull(6, model.Id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GroupUserInfo model) {
    statement.bindStringOrNull(1, model.Id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GroupUserInfo model) {
    model.UserID = cursor.getStringOrDefault("UserID");
    model.IsAdmin = cursor.getIntOrDefault("IsAdmin");
    // A missing column (index -1) or a SQL NULL gives false instead of reading a value.
    int index_IsDisturb = cursor.getColumnIndex("IsDisturb");
    if (index_IsDisturb != -1 && !cursor.isNull(index_IsDisturb)) {
      model.IsDisturb = cursor.getBoolean(index_IsDisturb);
    } else {
      model.IsDisturb = false;
    }
    model.GroupID = cursor.getStringOrDefault("GroupID");
    // GroupID is loaded as a plain string; nothing here links the row back to a GroupInfo object.
    model.Id = cursor.getStringOrDefault("Id");
  }

  @Override
  public final boolean exists(GroupUserInfo model, DatabaseWrapper wrapper) {
    // Checks for a row with the same Id by running a count query on the given wrapper.
    return SQLite.selectCountOf()
    .from(GroupUserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GroupUserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.Id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GroupUserInfo`(`UserID`,`IsAdmin`,`IsDisturb`,`GroupID`,`Id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // GroupID has no foreign key or index, so member rows stay when a group row is removed unless
    // a caller deletes them, as GroupInfo_Table.delete does for the list it holds.
    return "CREATE TABLE IF NOT EXISTS `GroupUserInfo`(`UserID` TEXT, `IsAdmin` INTEGER, `IsDisturb` INTEGER, `GroupID` TEXT, `Id` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GroupUserInfo` WHERE `Id`=?";
  }

  @Override
  public final String getTableName() {
    return "`GroupUserInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GroupUserInfo` SET `UserID`=?,`IsAdmin`=?,`IsDisturb`=?,`GroupID`=?,`Id`=? WHERE `Id`=?";
  }
}
