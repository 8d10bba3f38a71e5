/*
 * Converts TopModel objects to and from rows of the `TopModel` table, whose single TEXT column
 * `id` is the primary key. DBFlow runs getCreationQuery to build the table. It pairs each SQL
 * string below with a bind method: getCompiledStatementQuery with bindToInsertStatement,
 * getUpdateStatementQuery with bindToUpdateStatement, and getDeleteStatementQuery with
 * bindToDeleteStatement. On reads, loadFromCursor fills a model made by newInstance. Each bind
 * index must match the position of its ? in the paired string.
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
 * DBFlow adapter for TopModel rows, keyed on the `id` column.
 */
public final class TopModel_Table extends ModelAdapter<TopModel> {
  /**
   * Column handle for building typed queries; getPrimaryConditionClause compares the model's id
   * against it.
   */
  public static final Property<String> id = new Property<>(TopModel.class, "id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public TopModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TopModel> getModelClass() {
    return TopModel.class;
  }

  @Override
  public final TopModel newInstance() {
    return new TopModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" reach the case below; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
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
  public final void bindToInsertValues(ContentValues values, TopModel model) {
    values.put("`id`", model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TopModel model,
      int start) {
    // Placeholders are 1-based, and start shifts them so this value can follow values already
    // bound; for example, start 2 binds id at index 3.
    statement.bindStringOrNull(1 + start, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TopModel model) {
    // Index 1 is the SET value and index 2 the WHERE key, and both get the same id, so an update
    // rewrites the key with itself and cannot move a row to a new key.
    statement.bindStringOrNull(1, model.id);
    statement.bindStringOrNull(2, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TopModel model) {
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TopModel model) {
    model.id = cursor.getStringOrDefault("id");
  }

  @Override
  public final boolean exists(TopModel model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and answers true when a matching row is found.
    return SQLite.selectCountOf()
    .from(TopModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TopModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TopModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `TopModel`(`id` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TopModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`TopModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TopModel` SET `id`=? WHERE `id`=?";
  }
}
