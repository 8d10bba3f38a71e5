/*
 * Maps the UserInfo model to a SQLite table of 29 columns, keyed by the text column id, as a
 * DBFlow ModelAdapter. The static Property constants give typed column references for queries, and
 * getProperty resolves a column name to one of them. Writes pair the SQL text from the query
 * getters with the matching bind methods, which fill the ? placeholders by position. Each column
 * list and each set of bind indexes must therefore stay in the same order. Reads go the other way:
 * loadFromCursor copies a cursor row into a model made by newInstance, and exists finds a row by
 * id alone.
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
 * An adapter instance keeps only the database definition given to its constructor, so all per-row
 * data travels through the model arguments.
 */
public final class UserInfo_Table extends ModelAdapter<UserInfo> {

  /**
   * Each Property names an unquoted column of UserInfo. Its type parameter gives the Java type
   * used when building conditions such as CompanyID.eq(value).
   */
  public static final Property<String> CompanyID = new Property<>(UserInfo.class, "CompanyID");

  public static final Property<String> CompanyName = new Property<>(UserInfo.class, "CompanyName");

  public static final Property<String> Title = new Property<>(UserInfo.class, "Title");

  public static final Property<String> EnglishTitle = new Property<>(UserInfo.class, "EnglishTitle");

  public static final Property<String> TitlePosition = new Property<>(UserInfo.class, "TitlePosition");

  public static final Property<String> DepartmentGroup = new Property<>(UserInfo.class, "DepartmentGroup");

  public static final Property<String> Department = new Property<>(UserInfo.class, "Department");

  public static final Property<String> ChineseName = new Property<>(UserInfo.class, "ChineseName");

  public static final Property<String> Sex = new Property<>(UserInfo.class, "Sex");

  public static final Property<String> StaffSn = new Property<>(UserInfo.class, "StaffSn");

  public static final Property<String> CardNo = new Property<>(UserInfo.class, "CardNo");

  public static final Property<String> Name = new Property<>(UserInfo.class, "Name");

  public static final Property<String> UserID = new Property<>(UserInfo.class, "UserID");

  public static final Property<String> DeptSn = new Property<>(UserInfo.class, "DeptSn");

  public static final Property<String> CompanyEmail = new Property<>(UserInfo.class, "CompanyEmail");

  public static final Property<String> Birthday = new Property<>(UserInfo.class, "Birthday");

  public static final Property<String> Ext = new Property<>(UserInfo.class, "Ext");

  public static final Property<String> PositionLevel = new Property<>(UserInfo.class, "PositionLevel");

  public static final Property<String> Area = new Property<>(UserInfo.class, "Area");

  public static final Property<String> Indate = new Property<>(UserInfo.class, "Indate");

  public static final Property<String> ADAccount = new Property<>(UserInfo.class, "ADAccount");

  public static final Property<String> Image = new Property<>(UserInfo.class, "Image");

  /**
   * LastModifyTime is the only Long column; it is stored as INTEGER and bound with bindLong.
   */
  public static final Property<Long> LastModifyTime = new Property<>(UserInfo.class, "LastModifyTime");

  public static final Property<String> UserMessage = new Property<>(UserInfo.class, "UserMessage");

  /**
   * IsDisturb and IsShield are Boolean in queries but are stored as INTEGER 1 or 0, as the bind
   * methods show.
   */
  public static final Property<Boolean> IsDisturb = new Property<>(UserInfo.class, "IsDisturb");

  public static final Property<Boolean> IsShield = new Property<>(UserInfo.class, "IsShield");

  public static final Property<Integer> AppId = new Property<>(UserInfo.class, "AppId");

  public static final Property<String> currentUserId = new Property<>(UserInfo.class, "currentUserId");

  /**
   * id is the primary key. Delete, the WHERE of update, and exists all match on it alone.
   */
  public static final Property<String> id = new Property<>(UserInfo.class, "id");

  /**
   * Holds the 29 columns in the same order as the INSERT and UPDATE column lists, CompanyID first
   * and id last. Keep it in step when adding a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{CompanyID,CompanyName,Title,EnglishTitle,TitlePosition,DepartmentGroup,Department,ChineseName,Sex,StaffSn,CardNo,Name,UserID,DeptSn,CompanyEmail,Birthday,Ext,PositionLevel,Area,Indate,ADAccount,Image,LastModifyTime,UserMessage,IsDisturb,IsShield,AppId,currentUserId,id};

  public UserInfo_Table(DatabaseDefinition databaseDefinition) {
    // Hands the database definition to the base adapter; nothing else is set up here.
    super(databaseDefinition);
  }

  @Override
  public final Class<UserInfo> getModelClass() {
    return UserInfo.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned already in backticks, matching the quoting in the SQL strings below.
    return "`UserInfo`";
  }

  @Override
  public final UserInfo newInstance() {
    // Supplies the empty object that loadFromCursor then fills field by field.
    return new UserInfo();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either Title or `Title`, and both reach the case `Title`.
    // Matching after that is exact and case-sensitive, so title in lower case falls to the default
    // branch.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`CompanyID`": {
        return CompanyID;
      }
      case "`CompanyName`": {
        return CompanyName;
      }
      case "`Title`": {
        return Title;
      }
      case "`EnglishTitle`": {
        return EnglishTitle;
      }
      case "`TitlePosition`": {
        return TitlePosition;
      }
      case "`DepartmentGroup`": {
        return DepartmentGroup;
      }
      case "`Department`": {
        return Department;
      }
      case "`ChineseName`": {
        return ChineseName;
      }
      case "`Sex`": {
        return Sex;
      }
      case "`StaffSn`": {
        return StaffSn;
      }
      case "`CardNo`": {
        return CardNo;
      }
      case "`Name`": {
        return Name;
      }
      case "`UserID`": {
        return UserID;
      }
      case "`DeptSn`": {
        return DeptSn;
      }
      case "`CompanyEmail`": {
        return CompanyEmail;
      }
      case "`Birthday`": {
        return Birthday;
      }
      case "`Ext`": {
        return Ext;
      }
      case "`PositionLevel`": {
        return PositionLevel;
      }
      case "`Area`": {
        return Area;
      }
      case "`Indate`": {
        return Indate;
      }
      case "`ADAccount`": {
        return ADAccount;
      }
      case "`Image`": {
        return Image;
      }
      case "`LastModifyTime`": {
        return LastModifyTime;
      }
      case "`UserMessage`": {
        return UserMessage;
      }
      case "`IsDisturb`": {
        return IsDisturb;
      }
      case "`IsShield`": {
        return IsShield;
      }
      case "`AppId`": {
        return AppId;
      }
      case "`currentUserId`": {
        return currentUserId;
      }
      case "`id`": {
        return id;
      }
      // Any name that is not one of the 29 columns ends here and raises IllegalArgumentException
      // rather than returning null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The same static array is returned on every call, not a new one.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserInfo model) {
    // Keys carry the same backtick quoting as the column list. Each field is put as is, so a null
    // String field becomes a NULL value in the row.
    values.put("`CompanyID`", model.CompanyID);
    values.put("`CompanyName`", model.CompanyName);
    values.put("`Title`", model.Title);
    values.put("`EnglishTitle`", model.EnglishTitle);
    values.put("`TitlePosition`", model.TitlePosition);
    values.put("`DepartmentGroup`", model.DepartmentGroup);
    values.put("`Department`", model.Department);
    values.put("`ChineseName`", model.ChineseName);
    values.put("`Sex`", model.Sex);
    values.put("`StaffSn`", model.StaffSn);
    values.put("`CardNo`", model.CardNo);
    values.put("`Name`", model.Name);
    values.put("`UserID`", model.UserID);
    values.put("`DeptSn`", model.DeptSn);
    values.put("`CompanyEmail`", model.CompanyEmail);
    values.put("`Birthday`", model.Birthday);
    values.put("`Ext`", model.Ext);
    values.put("`PositionLevel`", model.PositionLevel);
    values.put("`Area`", model.Area);
    values.put("`Indate`", model.Indate);
    values.put("`ADAccount`", model.ADAccount);
    values.put("`Image`", model.Image);
    values.put("`LastModifyTime`", model.LastModifyTime);
    values.put("`UserMessage`", model.UserMessage);
    // Booleans are turned into 1 or 0 to fit the INTEGER columns; for example, IsDisturb true is
    // put as 1.
    values.put("`IsDisturb`", model.IsDisturb ? 1 : 0);
    values.put("`IsShield`", model.IsShield ? 1 : 0);
    values.put("`AppId`", model.AppId);
    values.put("`currentUserId`", model.currentUserId);
    values.put("`id`", model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserInfo model, int start) {
    // Placeholder positions follow getCompiledStatementQuery, with CompanyID at position 1 and id
    // at 29. The start offset shifts all of them: with start 0 CompanyID binds to 1, and with
    // start 29 it binds to 30. bindStringOrNull binds SQL NULL when the field is null.
    statement.bindStringOrNull(1 + start, model.CompanyID);
    statement.bindStringOrNull(2 + start, model.CompanyName);
    statement.bindStringOrNull(3 + start, model.Title);
    statement.bindStringOrNull(4 + start, model.EnglishTitle);
    statement.bindStringOrNull(5 + start, model.TitlePosition);
    statement.bindStringOrNull(6 + start, model.DepartmentGroup);
    statement.bindStringOrNull(7 + start, model.Department);
    statement.bindStringOrNull(8 + start, model.ChineseName);
    statement.bindStringOrNull(9 + start, model.Sex);
    statement.bindStringOrNull(10 + start, model.StaffSn);
    statement.bindStringOrNull(11 + start, model.CardNo);
    statement.bindStringOrNull(12 + start, model.Name);
    statement.bindStringOrNull(13 + start, model.UserID);
    statement.bindStringOrNull(14 + start, model.DeptSn);
    statement.bindStringOrNull(15 + start, model.CompanyEmail);
    statement.bindStringOrNull(16 + start, model.Birthday);
    statement.bindStringOrNull(17 + start, model.Ext);
    statement.bindStringOrNull(18 + start, model.PositionLevel);
    statement.bindStringOrNull(19 + start, model.Area);
    statement.bindStringOrNull(20 + start, model.Indate);
    statement.bindStringOrNull(21 + start, model.ADAccount);
    statement.bindStringOrNull(22 + start, model.Image);
    // Numeric and boolean columns use bindLong, with the booleans turned into 1 or 0 as in
    // bindToInsertValues.
    statement.bindLong(23 + start, model.LastModifyTime);
    statement.bindStringOrNull(24 + start, model.UserMessage);
    statement.bindLong(25 + start, model.IsDisturb ? 1 : 0);
    statement.bindLong(26 + start, model.IsShield ? 1 : 0);
    statement.bindLong(27 + start, model.AppId);
    statement.bindStringOrNull(28 + start, model.currentUserId);
    statement.bindStringOrNull(29 + start, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserInfo model) {
    // Positions 1 to 29 fill the SET list of getUpdateStatementQuery in the same order as the
    // insert binding, with no start offset.
    statement.bindStringOrNull(1, model.CompanyID);
    statement.bindStringOrNull(2, model.CompanyName);
    statement.bindStringOrNull(3, model.Title);
    statement.bindStringOrNull(4, model.EnglishTitle);
    statement.bindStringOrNull(5, model.TitlePosition);
    statement.bindStringOrNull(6, model.DepartmentGroup);
    statement.bindStringOrNull(7, model.Department);
    statement.bindStringOrNull(8, model.ChineseName);
    statement.bindStringOrNull(9, model.Sex);
    statement.bindStringOrNull(10, model.StaffSn);
    statement.bindStringOrNull(11, model.CardNo);
    statement.bindStringOrNull(12, model.Name);
    statement.bindStringOrNull(13, model.UserID);
    statement.bindStringOrNull(14, model.DeptSn);
    statement.bindStringOrNull(15, model.CompanyEmail);
    statement.bindStringOrNull(16, model.Birthday);
    statement.bindStringOrNull(17, model.Ext);
    statement.bindStringOrNull(18, model.PositionLevel);
    statement.bindStringOrNull(19, model.Area);
    statement.bindStringOrNull(20, model.Indate);
    statement.bindStringOrNull(21, model.ADAccount);
    statement.bindStringOrNull(22, model.Image);
    statement.bindLong(23, model.LastModifyTime);
    statement.bindStringOrNull(24, model.UserMessage);
    statement.bindLong(25, model.IsDisturb ? 1 : 0);
    statement.bindLong(26, model.IsShield ? 1 : 0);
    statement.bindLong(27, model.AppId);
    statement.bindStringOrNull(28, model.currentUserId);
    statement.bindStringOrNull(29, model.id);
    // Position 30 is the WHERE id=? placeholder. Binding the model's id here and at 29 finds the
    // row and rewrites it with the same key; for example, id u1 gives SET ..., `id`=u1 WHERE
    // `id`=u1.
    statement.bindStringOrNull(30, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserInfo model) {
    // The id is the only placeholder in getDeleteStatementQuery, so one bind is enough. A null id
    // binds NULL, which matches no row because id = NULL is never true in SQL.
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfo model) {
    // Reads by unquoted column name. getStringOrDefault returns a default instead of failing when
    // the cursor lacks the column or holds NULL there, so a cursor with only some of the columns
    // still loads.
    model.CompanyID = cursor.getStringOrDefault("CompanyID");
    model.CompanyName = cursor.getStringOrDefault("CompanyName");
    model.Title = cursor.getStringOrDefault("Title");
    model.EnglishTitle = cursor.getStringOrDefault("EnglishTitle");
    model.TitlePosition = cursor.getStringOrDefault("TitlePosition");
    model.DepartmentGroup = cursor.getStringOrDefault("DepartmentGroup");
    model.Department = cursor.getStringOrDefault("Department");
    model.ChineseName = cursor.getStringOrDefault("ChineseName");
    model.Sex = cursor.getStringOrDefault("Sex");
    model.StaffSn = cursor.getStringOrDefault("StaffSn");
    model.CardNo = cursor.getStringOrDefault("CardNo");
    model.Name = cursor.getStringOrDefault("Name");
    model.UserID = cursor.getStringOrDefault("UserID");
    model.DeptSn = cursor.getStringOrDefault("DeptSn");
    model.CompanyEmail = cursor.getStringOrDefault("CompanyEmail");
    model.Birthday = cursor.getStringOrDefault("Birthday");
    model.Ext = cursor.getStringOrDefault("Ext");
    model.PositionLevel = cursor.getStringOrDefault("PositionLevel");
    model.Area = cursor.getStringOrDefault("Area");
    model.Indate = cursor.getStringOrDefault("Indate");
    model.ADAccount = cursor.getStringOrDefault("ADAccount");
    model.Image = cursor.getStringOrDefault("Image");
    // LastModifyTime here, and AppId below, use the numeric OrDefault reads in the same way as the
    // strings.
    model.LastModifyTime = cursor.getLongOrDefault("LastModifyTime");
    model.UserMessage = cursor.getStringOrDefault("UserMessage");
    // Booleans are read by hand. getColumnIndex returns -1 when the cursor lacks the column, and
    // both that case and a NULL value leave the field false.
    int index_IsDisturb = cursor.getColumnIndex("IsDisturb");
    if(index_IsDisturb != -1 && !cursor.isNull(index_IsDisturb)) {
      model.IsDisturb = cursor.getBoolean(index_IsDisturb);
    } else {
      model.IsDisturb = false;
    }
    int index_IsShield = cursor.getColumnIndex("IsShield");
    if(index_IsShield != -1 && !cursor.isNull(index_IsShield)) {
      model.IsShield = cursor.getBoolean(index_IsShield);
    } else {
      model.IsShield = false;
    }
    model.AppId = cursor.getIntOrDefault("AppId");
    model.currentUserId = cursor.getStringOrDefault("currentUserId");
    model.id = cursor.getStringOrDefault("id");
  }

  @Override
  public final boolean exists(UserInfo model, DatabaseWrapper wrapper) {
    // Builds SELECT COUNT(*) FROM UserInfo with the id condition and runs it on the given wrapper.
    // hasData reports whether a matching row was counted.
    return SQLite.selectCountOf()
    .from(UserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfo model) {
    // The clause holds only id = model.id, matching the PRIMARY KEY in getCreationQuery.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here fixes the placeholder positions used by bindToInsertStatement.
    // Reordering one without the other binds values into the wrong columns.
    return "INSERT INTO `UserInfo`(`CompanyID`,`CompanyName`,`Title`,`EnglishTitle`,`TitlePosition`,`DepartmentGroup`,`Department`,`ChineseName`,`Sex`,`StaffSn`,`CardNo`,`Name`,`UserID`,`DeptSn`,`CompanyEmail`,`Birthday`,`Ext`,`PositionLevel`,`Area`,`Indate`,`ADAccount`,`Image`,`LastModifyTime`,`UserMessage`,`IsDisturb`,`IsShield`,`AppId`,`currentUserId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated calls harmless but leaves an existing table as it is, so this
    // statement never adds a new column to a table already created. Only LastModifyTime,
    // IsDisturb, IsShield and AppId are INTEGER; every other column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `UserInfo`(`CompanyID` TEXT, `CompanyName` TEXT, `Title` TEXT, `EnglishTitle` TEXT, `TitlePosition` TEXT, `DepartmentGroup` TEXT, `Department` TEXT, `ChineseName` TEXT, `Sex` TEXT, `StaffSn` TEXT, `CardNo` TEXT, `Name` TEXT, `UserID` TEXT, `DeptSn` TEXT, `CompanyEmail` TEXT, `Birthday` TEXT, `Ext` TEXT, `PositionLevel` TEXT, `Area` TEXT, `Indate` TEXT, `ADAccount` TEXT, `Image` TEXT, `LastModifyTime` INTEGER, `UserMessage` TEXT, `IsDisturb` INTEGER, `IsShield` INTEGER, `AppId` INTEGER, `currentUserId` TEXT, `id` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `UserInfo` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 29 SET placeholders and one WHERE placeholder, 30 in all, matching the 30 binds in
    // bindToUpdateStatement.
    return "UPDATE `UserInfo` SET `CompanyID`=?,`CompanyName`=?,`Title`=?,`EnglishTitle`=?,`TitlePosition`=?,`DepartmentGroup`=?,`Department`=?,`ChineseName`=?,`Sex`=?,`StaffSn`=?,`CardNo`=?,`Name`=?,`UserID`=?,`DeptSn`=?,`CompanyEmail`=?,`Birthday`=?,`Ext`=?,`PositionLevel`=?,`Area`=?,`Indate`=?,`ADAccount`=?,`Image`=?,`LastModifyTime`=?,`UserMessage`=?,`IsDisturb`=?,`IsShield`=?,`AppId`=?,`currentUserId`=?,`id`=? WHERE `id`=?";
  }
}
