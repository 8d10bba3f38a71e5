/*
 * Maps SearchGroup objects to the SearchGroup table for DBFlow, holding an int key plus a group id
 * and name as text. It supplies the table's SQL, binds fields into the insert, update and delete
 * statements by position, and rebuilds a model from a cursor. Deletes, updates and existence
 * checks all match on id alone. It has no related lists, so every operation touches only this one
 * table.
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

public final class SearchGroup_Table extends ModelAdapter<SearchGroup> {
  public static final Property<Integer> id = new Property<>(SearchGroup.class, "id");

  public static final Property<String> groupId = new Property<>(SearchGroup.class, "groupId");

  public static final Property<String> groupName = new Property<>(SearchGroup.class, "groupName");

  /**
   * Order matches bind positions 1 to 3 and the INSERT and UPDATE column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,groupId,groupName};

  public SearchGroup_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchGroup> getModelClass() {
    return SearchGroup.class;
  }

  @Override
  public final SearchGroup newInstance() {
    return new SearchGroup();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets id and `id` both match; any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`":  {
        return id;
      }
      case "`groupId`":  {
        return groupId;
      }
      case "`groupName`":  {
        return groupName;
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
  public final void bindToInsertValues(ContentValues values, SearchGroup model) {
    values.put("`id`", model.id);
    values.put("`groupId`", model.groupId);
    values.put("`groupName`", model.groupName);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchGroup model,
      int start) {
    // The key is bound as given and never generated here: two new objects both left at the int
    // default 0 carry the same key, 0.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.groupId);
    statement.bindStringOrNull(3 + start, model.groupName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchGroup model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.groupId);
    statement.bindStringOrNull(3, model.groupName);
    // The fourth parameter fills WHERE `id`=?, so changing id on the object before an update aims
    // at a different row than the one loaded.
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchGroup model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchGroup model) {
    // getIntOrDefault falls back to the int default when the column is missing or NULL, so such a
    // row loads with id 0.
    model.id = cursor.getIntOrDefault("id");
    model.groupId = cursor.getStringOrDefault("groupId");
    model.groupName = cursor.getStringOrDefault("groupName");
  }

  @Override
  public final boolean exists(SearchGroup model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(SearchGroup.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchGroup model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is a primitive int, so the clause always compares against a number, including 0 for a new
    // object.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchGroup`(`id`,`groupId`,`groupName`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // groupId and groupName have no constraints, so the same group can appear in several rows
    // under different ids.
    return "CREATE TABLE IF NOT EXISTS `SearchGroup`(`id` INTEGER, `groupId` TEXT, `groupName` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchGroup` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SearchGroup`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchGroup` SET `id`=?,`groupId`=?,`groupName`=? WHERE `id`=?";
  }
}
