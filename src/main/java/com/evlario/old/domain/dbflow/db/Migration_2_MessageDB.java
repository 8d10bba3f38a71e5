/*
 * Upgrades the ChatMessage table by adding a TEXT column for translated message content. The
 * column name is taken from the ChatMessage_Table property alias, so it always matches the model
 * field's column.
 */
package com.evlario.old.domain.dbflow.db;

import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.ChatMessage_Table;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_2_MessageDB extends AlterTableMigration<ChatMessage> {


    /**
     * The model class passed in selects which table AlterTableMigration alters.
     */
    public Migration_2_MessageDB(Class<ChatMessage> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {

        //添加消息翻译字段
        addColumn(SQLiteType.TEXT, ChatMessage_Table.translateContent.getNameAlias().name());
    }
}
