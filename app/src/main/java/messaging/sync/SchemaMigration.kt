/*
 * Applies Room schema changes to a SQLite database, one numbered step per instance, and the
 * `version` property picks which block of SQL runs regardless of the start and end versions handed
 * to the base Migration. Steps 0 through 16 run through the SQLiteConnection overload and steps 17
 * through 20 through the SupportSQLiteDatabase overload, while any other number in either overload
 * goes to the base class. Many steps add columns with ALTER TABLE. Others rebuild a table: they
 * create a `_new_` copy, copy the rows, drop the old table, rename the copy and recreate its
 * indexes. Most of these rebuilds then call foreignKeyCheck on the result, and statements within a
 * step depend on running in the order written.
 */
package messaging.sync

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

/**
 * from and to reach only the base Migration, while version is kept as a property and decides the
 * branch; for example SchemaMigration(from, to, 7) creates suggestion_messages whatever from and
 * to are.
 */
class SchemaMigration(
    from: Int,
    to: Int,
    val version: Int,
) : Migration(startVersion = from, endVersion = to) {

    /**
     * Overload on the Room driver connection covering steps 0 through 16; each branch issues raw
     * SQL on the given connection, and a failing statement or foreign key check throws out of the
     * migration.
     */
    override fun migrate(connection: SQLiteConnection) {
        // The order of the branches in this when does not matter; only the value of version
        // selects a block, and each block runs its statements top to bottom.
        when (version) {
            // Partners gain two columns, then conversations is rebuilt because SQLite's ALTER
            // TABLE cannot add foreign key constraints to an existing table; the copy must finish
            // before the DROP, and indexes come after the RENAME because dropping the old table
            // removed its indexes.
            6 -> {
                ///  Migration de partners
                connection.execSQL("ALTER TABLE `partners` ADD COLUMN `status` TEXT DEFAULT NULL")
                // Both new partner columns are nullable with a NULL default, so existing partner
                // rows need no backfill.
                connection.execSQL("ALTER TABLE `partners` ADD COLUMN `storeId` INTEGER DEFAULT NULL")

                ///  Création de CONVERSATIONS
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `partnerId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `lastMessageAttachmentsCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `pageHash` TEXT, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`userServerId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )

                // Copia valores
                connection.execSQL(
                    "INSERT INTO `_new_conversations` (`id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash`) SELECT `id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash` FROM `conversations`"
                )
                // Borra tabla anterior
                connection.execSQL("DROP TABLE `conversations`")
                // Renombra tabla
                connection.execSQL("ALTER TABLE `_new_conversations` RENAME TO `conversations`")
                // Añade indices
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_partnerId_itemId` ON `conversations` (`partnerId`, `itemId`)")
                // conversationId is nullable, so this unique index still admits any number of rows
                // whose conversationId is NULL, since SQLite treats NULLs as distinct in unique
                // indexes.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)")

                // Runs SQLite's foreign key check on the rebuilt table and throws if a copied row
                // points at a partnerId or itemId missing from partners or items, so orphaned rows
                // carried over by the copy make the step fail here.
                foreignKeyCheck(connection, "conversations")
            }

            7 -> {
                // A new table with no data to copy; ON DELETE CASCADE removes a conversation's
                // suggestions when that conversation row is deleted, as long as foreign keys are
                // enforced on the connection.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `suggestion_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggestionId` TEXT NOT NULL, `conversationId` INTEGER NOT NULL, `label` TEXT NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }

            8 -> {
                // The NULL default leaves every existing message without a template.
                connection.execSQL("ALTER TABLE `messages` ADD COLUMN `templateId` TEXT DEFAULT NULL")
            }

            9 -> {
                connection.execSQL("ALTER TABLE `items` ADD COLUMN `categoryId` TEXT DEFAULT NULL")
                // A NOT NULL column added by ALTER TABLE needs a non-NULL default, and every
                // existing item takes that default.
                connection.execSQL("ALTER TABLE `items` ADD COLUMN `isDonation` INTEGER NOT NULL DEFAULT false")
                // Because of IF NOT EXISTS this is skipped where messages already exists, and the
                // two index statements below then apply to the existing table.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `conversationId` INTEGER NOT NULL, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `image` TEXT, `style` TEXT, `link` TEXT, `linkLabel` TEXT, `subText` TEXT, `header` TEXT, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `message_conversation` ON `messages` (`conversationId`)")
                // Unique on serverId, which is nullable, so any number of messages without a
                // serverId can coexist.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `message_id` ON `messages` (`serverId`)")

                // Same rebuild of conversations as in step 6, except that it ends with two extra
                // non-unique indexes on partnerId and itemId besides the two unique ones.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `partnerId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `lastMessageAttachmentsCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `pageHash` TEXT, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`userServerId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )

                // Copia valores
                connection.execSQL(
                    "INSERT INTO `_new_conversations` (`id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash`) SELECT `id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash` FROM `conversations`"
                )
                // Borra tabla anterior
                connection.execSQL("DROP TABLE `conversations`")
                // Renombra tabla
                connection.execSQL("ALTER TABLE `_new_conversations` RENAME TO `conversations`")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_partnerId_itemId` ON `conversations` (`partnerId`, `itemId`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_partnerId` ON `conversations` (`partnerId`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_itemId` ON `conversations` (`itemId`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)")

                foreignKeyCheck(connection, "conversations")
            }

            // Existing messages get date 0 because SQLite requires a non-NULL default when ALTER
            // TABLE adds a NOT NULL column, so rows created before this step read back 0.
            10 -> {
                // Añadido de dates
                connection.execSQL("ALTER TABLE `messages` ADD COLUMN `date` INTEGER NOT NULL DEFAULT 0")
            }

            11 -> {
                // Nullable, so older messages keep subType NULL.
                connection.execSQL("ALTER TABLE `messages` ADD COLUMN `subType` TEXT DEFAULT NULL")
            }

            12 -> {
                // Since the column is NOT NULL, every message already stored is marked 'CREATED'
                // by the default.
                connection.execSQL("ALTER TABLE `messages` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'CREATED'")
            }

            13 -> {
                // Partners connected
                connection.execSQL("ALTER TABLE `partners` ADD COLUMN `connected` INTEGER NOT NULL DEFAULT 0")
                // items is rebuilt with itemId as primary key and isDonation declared NOT NULL
                // DEFAULT 0; the INSERT below names the same nine columns on both sides, so values
                // are copied position for position.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_items` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` INTEGER, `itemImage` TEXT, `itemName` TEXT, `itemStatus` TEXT NOT NULL, `itemImageOverlayText` TEXT, `categoryId` TEXT, `isDonation` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`itemId`))"
                )
                // The copy must precede the DROP below, and a duplicate itemId among the old rows
                // would violate the new primary key and abort the step.
                connection.execSQL(
                    "INSERT INTO `_new_items` (`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`,`itemImageOverlayText`,`categoryId`,`isDonation`) SELECT `itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`,`itemImageOverlayText`,`categoryId`,`isDonation` FROM `items`"
                )
                // Borra tabla anterior
                connection.execSQL("DROP TABLE `items`")
                // Renombra tabla
                connection.execSQL("ALTER TABLE `_new_items` RENAME TO `items`")
            }

            14 -> {
                // Nullable with a NULL default, so existing conversations start without a jid.
                connection.execSQL("ALTER TABLE `conversations` ADD COLUMN `jid` TEXT DEFAULT NULL")
            }

            15 -> {
                // Attachments are created here with ON DELETE NO ACTION toward messages; step 3
                // rebuilds the same table with ON DELETE CASCADE.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `remotePath` TEXT, `contentType` TEXT NOT NULL, `localPath` TEXT, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)"
                )
            }

            16 -> {
                // isReadOnly is NOT NULL, so existing conversations take 0, while the two ticket
                // columns on items stay NULL until written.
                connection.execSQL("ALTER TABLE `conversations` ADD COLUMN `isReadOnly` INTEGER NOT NULL DEFAULT 0")
                connection.execSQL("ALTER TABLE `items` ADD COLUMN `ticketStatus` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `items` ADD COLUMN `ticketMotive` TEXT DEFAULT NULL")
            }

            0 -> {
                // integration_configurations comes first in the list so the parent table of
                // item_integrations' foreign key exists before the child table and its indexes are
                // created.
                val sqls = listOf(
                    "CREATE TABLE IF NOT EXISTS `integration_configurations` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `initialCtaText` TEXT NOT NULL, PRIMARY KEY(`name`))",
                    "CREATE TABLE IF NOT EXISTS `item_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                    "CREATE INDEX IF NOT EXISTS `integrations_items` ON `item_integrations` (`itemId`)",
                    "CREATE INDEX IF NOT EXISTS `integrations_configurations` ON `item_integrations` (`integrationName`)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_item_integrations_itemId_integrationName` ON `item_integrations` (`itemId`, `integrationName`)",
                )
                // Executes the statements in list order; the first failure stops the loop and
                // propagates out of migrate.
                sqls.forEach {
                    connection.execSQL(it)
                }
            }

            // Rebuilds conversation_integrations so its conversationId foreign key cascades
            // deletes from conversations; the same rebuild is also the first half of step 1.
            4 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                connection.execSQL(
                    "INSERT INTO `_new_conversation_integrations` (`id`,`conversationId`,`integrationName`) SELECT `id`,`conversationId`,`integrationName` FROM `conversation_integrations`"
                )

                connection.execSQL("DROP TABLE `conversation_integrations`")
                connection.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)")

                // Verifies that each copied row still refers to an existing conversation, throwing
                // otherwise.
                foreignKeyCheck(connection, "conversation_integrations")
            }

            3 -> {
                // Same columns as step 15 but with ON DELETE CASCADE, so deleting a message also
                // removes its attachment rows.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `remotePath` TEXT, `contentType` TEXT NOT NULL, `localPath` TEXT, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "INSERT INTO `_new_attachments` (`id`,`messageId`,`remotePath`,`contentType`,`localPath`) SELECT `id`,`messageId`,`remotePath`,`contentType`,`localPath` FROM `attachments`"
                )
                connection.execSQL("DROP TABLE `attachments`")
                connection.execSQL("ALTER TABLE `_new_attachments` RENAME TO `attachments`")
                // The index is recreated after the rename because the DROP above removed the old
                // one along with its table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)")

                foreignKeyCheck(connection, "attachments")
            }

            5 -> {
                // Nullable, so existing items get NULL for posterUserId.
                connection.execSQL("ALTER TABLE `items` ADD COLUMN `posterUserId` TEXT DEFAULT NULL")
            }

            2 -> {
                // integration_actions is rebuilt so that its rows are deleted along with their
                // parent integration.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_integration_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integrationId` INTEGER NOT NULL, `label` TEXT, `hRef` TEXT, `primary` INTEGER NOT NULL, FOREIGN KEY(`integrationId`) REFERENCES `integrations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                connection.execSQL(
                    "INSERT INTO `_new_integration_actions` (`id`,`integrationId`,`label`,`hRef`,`primary`) SELECT `id`,`integrationId`,`label`,`hRef`,`primary` FROM `integration_actions`"
                )

                connection.execSQL("DROP TABLE `integration_actions`")
                connection.execSQL("ALTER TABLE `_new_integration_actions` RENAME TO `integration_actions`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `integrations_action` ON `integration_actions` (`integrationId`)")
                // If the copied rows hold two actions with the same non-NULL label for one
                // integrationId, creating this unique index fails and the step throws; rows with a
                // NULL label never collide, since SQLite treats NULLs as distinct.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integration_actions_label_integrationId` ON `integration_actions` (`label`, `integrationId`)")

                foreignKeyCheck(connection, "integration_actions")
            }

            // Rebuilds two tables in one step, conversation_integrations and then integrations,
            // each cascading deletes from conversations; both are checked only once both rebuilds
            // are done.
            1 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "INSERT INTO `_new_conversation_integrations` (`id`,`conversationId`,`integrationName`) SELECT `id`,`conversationId`,`integrationName` FROM `conversation_integrations`"
                )
                connection.execSQL("DROP TABLE `conversation_integrations`")
                connection.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`")
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)"
                )

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `completed` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "INSERT INTO `_new_integrations` (`id`,`conversationId`,`name`,`completed`) SELECT `id`,`conversationId`,`name`,`completed` FROM `integrations`"
                )
                connection.execSQL("DROP TABLE `integrations`")
                connection.execSQL("ALTER TABLE `_new_integrations` RENAME TO `integrations`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `integrations_conversation` ON `integrations` (`conversationId`)")
                // The unique pair (name, conversationId) allows one integration of a given name
                // per conversation, and duplicate pairs in the copied data make this statement
                // fail.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integrations_name_conversationId` ON `integrations` (`name`, `conversationId`)")

                foreignKeyCheck(connection, "conversation_integrations")
                // Checks that each integration row still refers to an existing conversation after
                // the copy.
                foreignKeyCheck(connection, "integrations")
            }

            else -> super.migrate(connection)
        }
    }

    /**
     * Overload for steps 17 through 20 on the SupportSQLiteDatabase API; unlike the rebuilds
     * above, these steps drop tables without copying rows, so the affected tables come out empty.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            18 -> {
                // There is no IF EXISTS, so this step throws if item_integrations is absent.
                database.execSQL("DROP TABLE `item_integrations`")
            }

            19 -> {
                // Existing rows are discarded, and nothing is copied into the replacement table.
                database.execSQL("DROP TABLE `conversation_integrations`")

                // The replacement adds a second foreign key, on integrationName toward
                // integration_configurations, and both keys cascade on delete.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // The table is created under the `_new_` name and then renamed, so it ends up as
                // conversation_integrations with no data moved between the two.
                database.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)")
            }

            // Drops and recreates conversation_integrations directly under its final name, with
            // the same two cascading keys as step 19 plus an index on integrationName.
            20 -> {
                database.execSQL("DROP TABLE `conversation_integrations`")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                database.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)")
                // Indexes the integrationName foreign key, so lookups and cascades from
                // integration_configurations avoid a full scan.
                database.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_configuration` ON `conversation_integrations` (`integrationName`)")
            }

            17 -> {
                // integrations is dropped before its replacement is created, so its rows are lost,
                // and the new foreign key toward conversations uses ON DELETE NO ACTION in place
                // of cascading.
                database.execSQL("DROP TABLE `integrations`")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `completed` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )

                database.execSQL("ALTER TABLE `_new_integrations` RENAME TO `integrations`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `integrations_conversation` ON `integrations` (`conversationId`)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integrations_name_conversationId` ON `integrations` (`name`, `conversationId`)")
                // integration_actions is dropped only after the new integrations table exists, and
                // it is then recreated empty with NO ACTION toward integrations.
                database.execSQL("DROP TABLE `integration_actions`")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_integration_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integrationId` INTEGER NOT NULL, `label` TEXT, `hRef` TEXT, `primary` INTEGER NOT NULL, FOREIGN KEY(`integrationId`) REFERENCES `integrations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )

                database.execSQL("ALTER TABLE `_new_integration_actions` RENAME TO `integration_actions`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `integrations_action` ON `integration_actions` (`integrationId`)")
                // As in step 2, the pair of label and integrationId is unique, and NULL labels
                // never collide because SQLite treats NULLs as distinct.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integration_actions_label_integrationId` ON `integration_actions` (`label`, `integrationId`)")
            }

            else -> super.migrate(database)
        }
    }
}
