/*
 * Maps ChatEmoji objects to and from the `ChatEmoji` SQLite table for DBFlow. Static Property
 * columns back queries and the column-name lookup. The bind methods write model fields into
 * prepared statements in the same column order as the SQL strings returned at the end, and
 * loadFromCursor reads them back by column name. Update, delete and exists all locate a row by Id
 * alone.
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
 * Description: This is generated code. Please do not modify
 */
public final class ChatEmoji_Table extends ModelAdapter<ChatEmoji> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<Integer>(ChatEmoji.class, "Id");

  public static final Property<String> ShowName = new Property<String>(ChatEmoji.class, "ShowName");

  public static final Property<String> Url = new Property<String>(ChatEmoji.class, "Url");

  public static final Property<Integer> Sort = new Property<Integer>(ChatEmoji.class, "Sort");

  public static final Property<Integer> PackageId = new Property<Integer>(ChatEmoji.class, "PackageId");

  /**
   * Order matches the INSERT column list and the bind order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,ShowName,Url,Sort,PackageId};

  public ChatEmoji_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChatEmoji> getModelClass() {
    return ChatEmoji.class;
  }

  @Override
  public final ChatEmoji newInstance() {
    return new ChatEmoji();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Normalizes to the backtick-quoted form, so both Sort and `Sort` reach the `Sort` case. Any
    // name that is not one of the five columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`ShowName`": {
        return ShowName;
      }
      case "`Sort`": {
        return Sort;
      }
      case "`Id`": {
        return Id;
      }
      case "`Url`": {
        return Url;
      }
      case "`PackageId`": {
        return PackageId;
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
  public final void bindToInsertValues(ContentValues values, ChatEmoji model) {
    // ContentValues keys use the same quoted names as the SQL statements.
    values.put("`Id`", model.Id);
    values.put("`ShowName`", model.ShowName);
    values.put("`Url`", model.Url);
    values.put("`Sort`", model.Sort);
    values.put("`PackageId`", model.PackageId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChatEmoji model,
      int start) {
    // start shifts the placeholders so these five values can follow earlier bound arguments. With
    // start 0, Id goes to placeholder 1 and PackageId to placeholder 5.
    statement.bindLong(1 + start, model.Id);
    statement.bindStringOrNull(2 + start, model.ShowName);
    statement.bindStringOrNull(3 + start, model.Url);
    statement.bindLong(4 + start, model.Sort);
    statement.bindLong(5 + start, model.PackageId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChatEmoji model) {
    // Placeholders 1 to 5 fill the SET list and placeholder 6 fills WHERE `Id`=?. Because model.Id
    // is bound to both, an update rewrites the other columns but keeps the key.
    statement.bindLong(1, model.Id);
    statement.bindStringOrNull(2, model.ShowName);
    statement.bindStringOrNull(3, model.Url);
    statement.bindLong(4, model.Sort);
    statement.bindLong(5, model.PackageId);
    statement.bindLong(6, model.Id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChatEmoji model) {
    // Fills the single WHERE `Id`=? placeholder of the delete query.
    statement.bindLong(1, model.Id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChatEmoji model) {
    // Reads by unquoted column names. The OrDefault getters fall back to a default value when a
    // column is absent or null.
    model.Id = cursor.getIntOrDefault("Id");
    model.ShowName = cursor.getStringOrDefault("ShowName");
    model.Url = cursor.getStringOrDefault("Url");
    model.Sort = cursor.getIntOrDefault("Sort");
    model.PackageId = cursor.getIntOrDefault("PackageId");
  }

  @Override
  public final boolean exists(ChatEmoji model, DatabaseWrapper wrapper) {
    // Runs a count query restricted to this model's Id. hasData reports whether that query found a
    // matching row.
    return SQLite.selectCountOf()
    .from(ChatEmoji.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChatEmoji model) {
    // Only Id goes into the clause, so two emojis with the same Id count as the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.Id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChatEmoji`(`Id`,`ShowName`,`Url`,`Sort`,`PackageId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run again on an existing database without failing.
    return "CREATE TABLE IF NOT EXISTS `ChatEmoji`(`Id` INTEGER, `ShowName` TEXT, `Url` TEXT, `Sort` INTEGER, `PackageId` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChatEmoji` WHERE `Id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ChatEmoji`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five for SET and one for the WHERE key, matching bindToUpdateStatement.
    return "UPDATE `ChatEmoji` SET `Id`=?,`ShowName`=?,`Url`=?,`Sort`=?,`PackageId`=? WHERE `Id`=?";
  }
}
