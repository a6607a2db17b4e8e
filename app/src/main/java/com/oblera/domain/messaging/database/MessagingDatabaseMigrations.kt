/*
 * Upgrades the messaging Room database step by step from schema version 1 to 9, with one Migration
 * object per version step whose migrate runs raw SQL. Small steps add columns with defaults or
 * clear rows. Larger steps rebuild a table in four stages: create a temporary table with the new
 * schema, copy rows into it, drop and recreate the real table through a dropAndCreate helper, then
 * copy the rows back. The temporary table is dropped in a finally block. The CREATE statement
 * builders are shared by the migrations and the helpers, and the helpers also recreate the indexes
 * on conversations and partners.
 */
package com.oblera.domain.messaging.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.jvm.JvmField

/** The table names of ConversationModel and PartnerModel. */
private const val CONVERSATION_TABLE = "conversations"
private const val PARTNERS_TABLE = "partners"

/**
 * Version 3 conversations layout, used only by MIGRATION_2_3; it still has the unprefixed title,
 * content, showMoreText and updatedAt columns that MIGRATION_7_8 later copies into header_
 * columns.
 */
private const val CONVERSATION_CREATION_V3 = "CREATE TABLE IF NOT EXISTS conversations (itemIntegration TEXT NOT NULL, integrationContextList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, partnerId INTEGER NOT NULL, oldestMessageId TEXT, itemId TEXT, itemType TEXT, itemPrice TEXT, itemImage TEXT, itemName TEXT, lastMessagePreview TEXT, lastMessageDate INTEGER, pageHash TEXT, isAvailable INTEGER NOT NULL, lastMessageAttachmentCount INTEGER NOT NULL, unreadMessages INTEGER NOT NULL, title TEXT, content TEXT, showMoreText TEXT, updatedAt INTEGER, realTime_status TEXT, realTime_jid TEXT, realTime_isTyping INTEGER, realTime_updateAt INTEGER, FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION )"
/**
 * SQLite requires a non-null default when adding a NOT NULL column, so every existing conversation
 * gets isAvailable = 1.
 */
@JvmField val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
    }
}
/**
 * Destructive step: rows of partners, messages, conversations and user are all deleted before
 * conversations is replaced, so no data survives the 2 to 3 upgrade.
 */
@JvmField val MIGRATION_2_3 = dropAndCreateNewConversationMigration(2, 3, CONVERSATION_CREATION_V3)
@JvmField
val MIGRATION_3_4 = object : Migration(3, 4) {
    // Clears every row of the four tables without touching their schema; the statements match
    // deleteTables.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM partners")
        database.execSQL("DELETE FROM messages")
        database.execSQL("DELETE FROM conversations")
        database.execSQL("DELETE FROM user")
    }
}
@JvmField
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")
        // Renaming keeps the old rows readable while a new user table is created under the
        // original name with a timezone column and oldestPageHash.
        database.execSQL("ALTER TABLE user RENAME TO user_extra")
        database.execSQL("CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))")
        // Values are matched by position, so oldestConversationId lands in oldestPageHash;
        // timezone is not listed and stays NULL for every copied row.
        database.execSQL("INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId FROM user_extra")
        // The old table is dropped only after the copy statement has run.
        database.execSQL("DROP TABLE user_extra;")
    }
}
@JvmField val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with a NULL default, so existing messages simply have no
        // clientId.
        database.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
    }
}
@JvmField val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations start at status 0, which MIGRATION_8_9 later inspects when it
        // reclassifies empty conversations.
        database.execSQL("ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0")
    }
}
/**
 * Rebuilds the conversations, partners and user tables with the version 8 schema,
 * copying their rows through temporary tables.
 */
@JvmField val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds partners with the version 8 schema, carrying over the seven listed columns.
        fun migratePartner() {
            try {
                // Creates the temporary copy with the same schema as the final partners table,
                // only under another name.
                database.execSQL(createPartnerSqlVersion8("partner_tmp"))
                database.execSQL("INSERT INTO ${"partner_tmp"} (${"`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"}) " +
                    "SELECT ${"`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"} " +
                    "FROM ${"partners"}")
                // The unique index on userServerId exists before rows come back, so two old rows
                // sharing a userServerId make the copy-back INSERT fail.
                database.dropAndCreatePartner(createPartnerSqlVersion8())
                database.execSQL("INSERT INTO ${"partners"} (${"`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"}) " +
                    "SELECT ${"`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"} " +
                    "FROM ${"partner_tmp"}")
            } finally {
                // Runs whether or not the copy succeeded; IF EXISTS covers a failure before
                // partner_tmp was created, and any exception still leaves migrate after the drop.
                database.execSQL("DROP TABLE IF EXISTS ${"partner_tmp"}")
            }
        }
        // Version 8 user keeps only id, name, receiveEmail, profilePictureUrl and oldestPageHash,
        // so email, locale and timezone values are not carried over.
        fun migrateUser() {
            try {
                database.execSQL(createUserSqlVersion8("user_tmp"))
                database.execSQL("INSERT INTO ${"user_tmp"} (${"`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"}) " +
                    "SELECT ${"`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"} " +
                    "FROM ${"user"}")
                // The user table has no indexes, so dropping and recreating it is enough.
                database.dropAndCreateUser(createUserSqlVersion8())
                database.execSQL("INSERT INTO ${"user"} (${"`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"}) " +
                    "SELECT ${"`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"} " +
                    "FROM ${"user_tmp"}")
            } finally {
                database.execSQL("DROP TABLE IF EXISTS ${"user_tmp"}")
            }
        }
        fun migrateConversation() {
            // Builds the column list for both sides of a copy. With the default prefix it yields
            // header_title, header_content, header_showMoreText, header_updatedAt; with titlePar
            // "" it yields title, content, showMoreText, updatedAt. All other names are identical,
            // so positions line up.
            fun conversationColumns(titlePar: String = "header_") =
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
                    "$titlePar" + "title, $titlePar" + "content, $titlePar" + "showMoreText, $titlePar" + "updatedAt, " +
                    "oldestMessageId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt, " +
                    "shouldLoadMoreConversations,selectedToBulkDeletion,itemIntegration, initializedStatus "
            try {
                database.execSQL(creationConversationSqlVersion8("conversation_tmp"))
                // The first copy reads the old unprefixed names and writes the prefixed ones; this
                // is where the header columns get their values.
                database.execSQL("INSERT INTO conversation_tmp (${conversationColumns()}) " +
                    "SELECT ${conversationColumns(titlePar = "")} " +
                    "FROM $CONVERSATION_TABLE")
                // Also drops and recreates the partner and index_conversations_conversationId
                // indexes on the new table.
                database.dropAndCreateConversation(creationConversationSqlVersion8())
                // Both tables now have the version 8 layout, so the prefixed list is used on both
                // sides.
                database.execSQL("INSERT INTO $CONVERSATION_TABLE (${conversationColumns()}) " +
                    "SELECT ${conversationColumns()} " +
                    "FROM conversation_tmp")
            } finally {
                database.execSQL("DROP TABLE IF EXISTS ${"conversation_tmp"}")
            }
        }
        // Each rebuild has its own try/finally. If one throws, the later ones do not run, but the
        // rebuilds already finished stay in place.
        migrateConversation()
        migratePartner()
        migrateUser()
    }
}

/**
 * Rebuilds conversations with the version 9 schema, which has no oldestMessageId; because the
 * column lists leave it out, its values are discarded. It then adds loadPrevious to messages and
 * reclassifies empty conversations.
 */
@JvmField val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // The temporary table already has the final version 9 layout, so the two copies use
            // identical column lists.
            database.execSQL(creationConversationSqlVersion9("conversation_tmp"))
            database.execSQL("INSERT INTO ${"conversation_tmp"} (${
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, " +
                    "shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt"
            }) SELECT ${
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, " +
                    "integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
                    "lastMessageAttachmentCount, unreadMessages, " +
                    "shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt"
            } FROM $CONVERSATION_TABLE")
            database.dropAndCreateConversation(creationConversationSqlVersion9())
            database.execSQL("INSERT INTO $CONVERSATION_TABLE (${
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, " +
                    "shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt"
            }) SELECT ${
                "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, " +
                    "shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt"
            } FROM ${"conversation_tmp"}")
            // Existing messages get loadPrevious = 0 because of the NOT NULL default.
            database.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")
            // Runs after the copy-back, so the UPDATE works on the rebuilt conversations table and
            // can read the new messages column set.
            database.modifyInitializedStatusForEmptyConversationsWithNoMessages()
        } finally {
            // Drops the temporary table even when a step above threw; IF EXISTS covers a failure
            // before it was created.
            database.execSQL("DROP TABLE IF EXISTS ${"conversation_tmp"}")
        }
    }
}

/**
 * The table name defaults to user; MIGRATION_7_8 passes user_tmp for the temporary copy and relies
 * on the default for the real table.
 */
internal fun createUserSqlVersion8(tableName: String = "user") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, " +
        "`profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))"

/**
 * Called with partner_tmp for the temporary copy and with the default name when
 * dropAndCreatePartner rebuilds the real table.
 */
internal fun createPartnerSqlVersion8(tableName: String = PARTNERS_TABLE) =
    "CREATE TABLE IF NOT EXISTS $tableName (" +
        "`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, " +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, " +
        "`isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)"

/**
 * Version 8 conversations layout: itemId and itemType are NOT NULL, header fields carry the
 * header_ prefix, and partnerId references partners(id).
 */
@Suppress("MaxLineLength")
internal fun creationConversationSqlVersion8(tableName: String = CONVERSATION_TABLE): String {
    return "CREATE TABLE IF NOT EXISTS `$tableName` (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`oldestMessageId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
}

/**
 * Same columns as version 8 except that oldestMessageId is gone.
 */
@Suppress("MaxLineLength")
internal fun creationConversationSqlVersion9(
    tableName: String = CONVERSATION_TABLE
) =
    "CREATE TABLE IF NOT EXISTS $tableName (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

@Suppress("MaxLineLength")
private fun SupportSQLiteDatabase.modifyInitializedStatusForEmptyConversationsWithNoMessages() {
    // Conversations without id, still at status 0 and with no messages are moved to status 2
    execSQL(
        "UPDATE $CONVERSATION_TABLE SET initializedStatus = 2 WHERE " +
            "$CONVERSATION_TABLE.conversationId IS NULL AND " +
            "$CONVERSATION_TABLE.initializedStatus = 0 AND " +
            "((SELECT COUNT(*) FROM messages WHERE messages.conversation = $CONVERSATION_TABLE.id) = 0 )"
    )
}

/**
 * Builds a destructive migration between two arbitrary versions; within this file it is used only
 * for MIGRATION_2_3.
 */
private fun dropAndCreateNewConversationMigration(
    startVersion: Int,
    endVersion: Int,
    conversationCreationSql: String
) = object : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Clearing runs first, so partners, messages and user are emptied as well, not just
        // conversations.
        database.deleteTables()
        database.dropAndCreateConversation(conversationCreationSql)
    }
}

/**
 * Removes rows only; tables, columns and indexes keep their current definitions.
 */
internal fun SupportSQLiteDatabase.deleteTables() {
    execSQL("DELETE FROM partners")
    execSQL("DELETE FROM messages")
    execSQL("DELETE FROM conversations")
    execSQL("DELETE FROM user")
}

/**
 * The sql must create a table named conversations, because the index statements below target
 * CONVERSATION_TABLE.
 */
internal fun SupportSQLiteDatabase.dropAndCreateConversation(sql: String) {
    // Frees the index names before the CREATE INDEX statements below, which have no IF NOT EXISTS
    // and would fail on an existing name.
    execSQL("DROP INDEX IF EXISTS partner")
    execSQL("DROP INDEX IF EXISTS index_conversations_conversationId")
    execSQL("DROP TABLE IF EXISTS $CONVERSATION_TABLE")
    execSQL(sql)
    execSQL("CREATE INDEX partner ON $CONVERSATION_TABLE (partnerId)")
    // SQLite treats NULLs as distinct in a unique index, so any number of conversations may lack a
    // conversationId, but two rows sharing a non-null conversationId make the insert fail.
    execSQL("CREATE UNIQUE INDEX index_conversations_conversationId ON $CONVERSATION_TABLE (conversationId)")
}

internal fun SupportSQLiteDatabase.dropAndCreateUser(sql: String) {
    execSQL("DROP TABLE IF EXISTS user")
    execSQL(sql)
}

internal fun SupportSQLiteDatabase.dropAndCreatePartner(sql: String) {
    execSQL("DROP TABLE IF EXISTS $PARTNERS_TABLE")
    execSQL(sql)
    // Built before rows are copied back, so duplicate userServerId values are rejected at insert
    // time.
    execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON $PARTNERS_TABLE (userServerId)")
}
