/*
 * Room migrations for the messaging database, each stepping the stored schema from its first
 * version number to its second by running raw SQL. A table is rebuilt by dropping the old one,
 * creating a _new_ table with the wanted columns, keys and indexes, then renaming it. Rows in a
 * dropped table are therefore not carried over.
 */
package fr.ixvator.repositories.messaging.datasources.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `integrations`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `completed` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        database.execSQL("ALTER TABLE `_new_integrations` RENAME TO `integrations`")
        database.execSQL("CREATE INDEX IF NOT EXISTS `integrations_conversation` ON `integrations` (`conversationId`)")
        // The unique pair allows only one row per name within a conversation.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integrations_name_conversationId` ON `integrations` (`name`, `conversationId`)")
        database.execSQL("DROP TABLE `integration_actions`")
        // Created only after integrations is rebuilt, since its foreign key references
        // integrations(id).
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_integration_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integrationId` INTEGER NOT NULL, `label` TEXT, `hRef` TEXT, `primary` INTEGER NOT NULL, FOREIGN KEY(`integrationId`) REFERENCES `integrations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        database.execSQL("ALTER TABLE `_new_integration_actions` RENAME TO `integration_actions`")
        database.execSQL("CREATE INDEX IF NOT EXISTS `integrations_action` ON `integration_actions` (`integrationId`)")
        // label is nullable, and SQLite treats NULLs as distinct in unique indexes, so several
        // unlabeled actions can share one integrationId.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integration_actions_label_integrationId` ON `integration_actions` (`label`, `integrationId`)")
    }
}

val Migration_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `item_integrations`")
    }
}

val Migration_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `conversation_integrations`")
        // Both foreign keys cascade on delete, so removing a conversation or an
        // integration_configurations row also removes its rows here.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`")
        database.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)")
    }
}
