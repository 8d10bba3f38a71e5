/*
 * Maps EmojiGroup objects to and from rows of the four-column SQLite table `EmojiGroup` for
 * DBFlow, with the integer Id as primary key. Static Property fields name the columns and
 * getProperty resolves a name to one of them. The bind methods write Id, ShowName, Url and Sort in
 * that fixed order into ContentValues or a prepared statement, matching the INSERT and UPDATE
 * strings, and loadFromCursor reads them back. Delete, update's WHERE, exists and
 * getPrimaryConditionClause all match on Id.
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
 * This is generated code. Please do not modify
 */
public final class EmojiGroup_Table extends ModelAdapter<EmojiGroup> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<>(EmojiGroup.class, "Id");

  public static final Property<String> ShowName = new Property<>(EmojiGroup.class, "ShowName");

  public static final Property<String> Url = new Property<>(EmojiGroup.class, "Url");

  public static final Property<Integer> Sort = new Property<>(EmojiGroup.class, "Sort");

  /**
   * Same order as the table's columns and the statement positions 1 to 4; changing one means
   * changing all.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, ShowName, Url, Sort};

  public EmojiGroup_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmojiGroup> getModelClass() {
    return EmojiGroup.class;
  }

  @Override
  public final EmojiGroup newInstance() {
    return new EmojiGroup();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "Url" and "`Url`" both match; any other name, including a
    // case variant like "url", throws below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`": {
        return Id;
      }
      case "`ShowName`": {
        return ShowName;
      }
      case "`Url`": {
        return Url;
      }
      case "`Sort`": {
        return Sort;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmojiGroup model) {
    // Id and Sort are primitive ints, so an unset model writes 0 for them rather than NULL.
    values.put("`Id`", model.Id);
    values.put("`ShowName`", model.ShowName != null ? model.ShowName : null);
    values.put("`Url`", model.Url != null ? model.Url : null);
    values.put("`Sort`", model.Sort);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmojiGroup model,
      int start) {
    // With start 0, Id binds at 1 and Sort at 4, matching the placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1 + start, model.Id);
    statement.bindStringOrNull(2 + start, model.ShowName);
    statement.bindStringOrNull(3 + start, model.Url);
    statement.bindLong(4 + start, model.Sort);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmojiGroup model) {
    // Positions 1 to 4 fill the SET list; position 5 is the WHERE `Id`=? placeholder and repeats
    // the same Id, so the key itself stays unchanged.
    statement.bindLong(1, model.Id);
    statement.bindStringOrNull(2, model.ShowName);
    statement.bindStringOrNull(3, model.Url);
    statement.bindLong(4, model.Sort);
    statement.bindLong(5, model.Id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmojiGroup model) {
    // Deletes by Id alone, the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.Id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmojiGroup model) {
    // A missing or NULL column gives 0 for the int fields and null for the text fields.
    model.Id = cursor.getIntOrDefault("Id");
    model.ShowName = cursor.getStringOrDefault("ShowName");
    model.Url = cursor.getStringOrDefault("Url");
    model.Sort = cursor.getIntOrDefault("Sort");
  }

  @Override
  public final boolean exists(EmojiGroup model, DatabaseWrapper wrapper) {
    // True when at least one row has this model's Id.
    return SQLite.selectCountOf()
    .from(EmojiGroup.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmojiGroup model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.Id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmojiGroup`(`Id`,`ShowName`,`Url`,`Sort`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Created only when absent, so schema edits here leave an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `EmojiGroup`(`Id` INTEGER, `ShowName` TEXT, `Url` TEXT, `Sort` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmojiGroup` WHERE `Id`=?";
  }

  @Override
  public final String getTableName() {
    return "`EmojiGroup`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites every column of the row whose Id matches, in the order bindToUpdateStatement binds
    // them.
    return "UPDATE `EmojiGroup` SET `Id`=?,`ShowName`=?,`Url`=?,`Sort`=? WHERE `Id`=?";
  }
}
