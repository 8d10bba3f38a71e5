package com.evlario.old.domain.dbflow.model;

import android.content.ContentValues;

import com.evlario.old.domain.dbflow.converter.ListConverter;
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
 * DBFlow adapter for SettingsModelDB rows, keyed on the `Id` column. The list columns are stored as text through ListConverter.
 */
public final class SettingsModelDB_Table extends ModelAdapter<SettingsModelDB> {
  public static final Property<String> Id = new Property<>(SettingsModelDB.class, "Id");
  public static final Property<String> UserId = new Property<>(SettingsModelDB.class, "UserId");
  public static final Property<Integer> NewsNoticed = new Property<>(SettingsModelDB.class, "NewsNoticed");
  public static final Property<Integer> IsDisturb = new Property<>(SettingsModelDB.class, "IsDisturb");
  public static final Property<String> BlackIDs = new Property<>(SettingsModelDB.class, "BlackIDs");
  public static final Property<String> DisturbGroups = new Property<>(SettingsModelDB.class, "DisturbGroups");
  public static final Property<String> DisturbUsers = new Property<>(SettingsModelDB.class, "DisturbUsers");
  public static final Property<String> Tops = new Property<>(SettingsModelDB.class, "Tops");
  public static final Property<Long> LastModifyTime = new Property<>(SettingsModelDB.class, "LastModifyTime");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,UserId,NewsNoticed,IsDisturb,BlackIDs,DisturbGroups,DisturbUsers,Tops,LastModifyTime};

  private final ListConverter listConverter = new ListConverter();

  public SettingsModelDB_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SettingsModelDB> getModelClass() {
    return SettingsModelDB.class;
  }

  @Override
  public final SettingsModelDB newInstance() {
    return new SettingsModelDB();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`Id`":  {
        return Id;
      }
      case "`UserId`":  {
        return UserId;
      }
      case "`NewsNoticed`":  {
        return NewsNoticed;
      }
      case "`IsDisturb`":  {
        return IsDisturb;
      }
      case "`LastModifyTime`":  {
        return LastModifyTime;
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
  public final void bindToInsertValues(ContentValues values, SettingsModelDB model) {
    values.put("`Id`", model.Id);
    values.put("`UserId`", model.UserId);
    values.put("`NewsNoticed`", model.NewsNoticed);
    values.put("`IsDisturb`", model.IsDisturb);
    values.put("`BlackIDs`", model.BlackIDs != null ? listConverter.getDBValue(model.BlackIDs) : null);
    values.put("`DisturbGroups`", model.DisturbGroups != null ? listConverter.getDBValue(model.DisturbGroups) : null);
    values.put("`DisturbUsers`", model.DisturbUsers != null ? listConverter.getDBValue(model.DisturbUsers) : null);
    values.put("`Tops`", model.Tops != null ? listConverter.getDBValue(model.Tops) : null);
    values.put("`LastModifyTime`", model.LastModifyTime);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SettingsModelDB model,
      int start) {
    statement.bindStringOrNull(1 + start, model.Id);
    statement.bindStringOrNull(2 + start, model.UserId);
    statement.bindLong(3 + start, model.NewsNoticed);
    statement.bindLong(4 + start, model.IsDisturb);
    statement.bindStringOrNull(5 + start, model.BlackIDs != null ? listConverter.getDBValue(model.BlackIDs) : null);
    statement.bindStringOrNull(6 + start, model.DisturbGroups != null ? listConverter.getDBValue(model.DisturbGroups) : null);
    statement.bindStringOrNull(7 + start, model.DisturbUsers != null ? listConverter.getDBValue(model.DisturbUsers) : null);
    statement.bindStringOrNull(8 + start, model.Tops != null ? listConverter.getDBValue(model.Tops) : null);
    statement.bindLong(9 + start, model.LastModifyTime);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SettingsModelDB model) {
    statement.bindStringOrNull(1, model.Id);
    statement.bindStringOrNull(2, model.UserId);
    statement.bindLong(3, model.NewsNoticed);
    statement.bindLong(4, model.IsDisturb);
    statement.bindStringOrNull(5, model.BlackIDs != null ? listConverter.getDBValue(model.BlackIDs) : null);
    statement.bindStringOrNull(6, model.DisturbGroups != null ? listConverter.getDBValue(model.DisturbGroups) : null);
    statement.bindStringOrNull(7, model.DisturbUsers != null ? listConverter.getDBValue(model.DisturbUsers) : null);
    statement.bindStringOrNull(8, model.Tops != null ? listConverter.getDBValue(model.Tops) : null);
    statement.bindLong(9, model.LastModifyTime);
    statement.bindStringOrNull(10, model.Id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SettingsModelDB model) {
    statement.bindStringOrNull(1, model.Id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SettingsModelDB model) {
    model.Id = cursor.getStringOrDefault("Id");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.NewsNoticed = cursor.getIntOrDefault("NewsNoticed");
    model.IsDisturb = cursor.getIntOrDefault("IsDisturb");
    int index_BlackIDs = cursor.getColumnIndex("BlackIDs");
    model.BlackIDs = listConverter.getModelValue(index_BlackIDs != -1 && !cursor.isNull(index_BlackIDs) ? cursor.getString(index_BlackIDs) : null);
    int index_DisturbGroups = cursor.getColumnIndex("DisturbGroups");
    model.DisturbGroups = listConverter.getModelValue(index_DisturbGroups != -1 && !cursor.isNull(index_DisturbGroups) ? cursor.getString(index_DisturbGroups) : null);
    int index_DisturbUsers = cursor.getColumnIndex("DisturbUsers");
    model.DisturbUsers = listConverter.getModelValue(index_DisturbUsers != -1 && !cursor.isNull(index_DisturbUsers) ? cursor.getString(index_DisturbUsers) : null);
    int index_Tops = cursor.getColumnIndex("Tops");
    model.Tops = listConverter.getModelValue(index_Tops != -1 && !cursor.isNull(index_Tops) ? cursor.getString(index_Tops) : null);
    model.LastModifyTime = cursor.getLongOrDefault("LastModifyTime");
  }

  @Override
  public final boolean exists(SettingsModelDB model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(SettingsModelDB.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SettingsModelDB model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.Id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SettingsModelDB`(`Id`,`UserId`,`NewsNoticed`,`IsDisturb`,`BlackIDs`,`DisturbGroups`,`DisturbUsers`,`Tops`,`LastModifyTime`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SettingsModelDB`(`Id` TEXT, `UserId` TEXT, `NewsNoticed` INTEGER, `IsDisturb` INTEGER, `BlackIDs` TEXT, `DisturbGroups` TEXT, `DisturbUsers` TEXT, `Tops` TEXT, `LastModifyTime` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SettingsModelDB` WHERE `Id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SettingsModelDB`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SettingsModelDB` SET `Id`=?,`UserId`=?,`NewsNoticed`=?,`IsDisturb`=?,`BlackIDs`=?,`DisturbGroups`=?,`DisturbUsers`=?,`Tops`=?,`LastModifyTime`=? WHERE `Id`=?";
  }
}
