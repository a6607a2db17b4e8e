/*
 * Builds a fresh in-memory version 8 database through the framework open helper under Robolectric,
 * inserts a partner, conversations and a message, runs MIGRATION_8_9 on it directly and reads the
 * result back. The checks cover the rows that are kept, the new loadPrevious column on messages,
 * initializedStatus for a conversation with no server id and no messages, and the removal of the
 * temporary conversation table.
 */
package com.oblera.domain.messaging.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingDatabaseMigrationsTest {

    /** An in-memory database holding the version 8 tables that MIGRATION_8_9 reads. */
    private fun version8(): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(8) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(createPartnerSqlVersion8())
                db.execSQL(creationConversationSqlVersion8())
                db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversation INTEGER NOT NULL)")
            }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // A null name keeps the database in memory, so each test starts empty and nothing survives
        // close().
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(callback)
            .build()
        // Opening the writable database on a new store runs onCreate once, which creates the
        // version 8 tables.
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    /**
     * Every row gets partner 1, itemId ad-<id>, initializedStatus 0 and header_title Bike, while
     * serverId goes into conversationId and may be null.
     */
    private fun SupportSQLiteDatabase.conversation(id: Int, serverId: String?) = execSQL(
        "INSERT INTO conversations (id, partnerId, itemId, itemType, integrationContextList, conversationId, oldestMessageId, " +
            "isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, " +
            "itemIntegration, initializedStatus, header_title) VALUES (?, 1, ?, 'ad', '[]', ?, 'm0', 1, 0, 0, 0, 0, '[]', 0, 'Bike')",
        arrayOf<Any?>(id, "ad-$id", serverId),
    )

    @Test
    fun `version 9 keeps the conversations, drops the oldest message id and settles local conversations with no messages`() {
        val db = version8()
        db.execSQL("INSERT INTO partners (userServerId, id, isBlock, isBlockSync, user_update_at) VALUES ('p1', 1, 0, 0, 0)")
        db.conversation(1, serverId = null)
        db.conversation(2, serverId = null)
        db.conversation(3, serverId = "c3")
        // Only conversation 2 has a message, so conversation 1 is the only one with neither a
        // server id nor messages.
        db.execSQL("INSERT INTO messages (conversation) VALUES (2)")

        MIGRATION_8_9.migrate(db)

        db.query("SELECT id, initializedStatus, itemId, header_title FROM conversations ORDER BY id").use { cursor ->
            val rows = generateSequence { if (cursor.moveToNext()) listOf(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)) else null }.toList()
            // Conversation 1 moves to initializedStatus 2. Conversation 2, which has a message,
            // and conversation 3, which has server id c3, stay at 0. itemId and header_title
            // survive for all three.
            assertEquals(listOf(listOf(1, 2, "ad-1", "Bike"), listOf(2, 0, "ad-2", "Bike"), listOf(3, 0, "ad-3", "Bike")), rows)
            assertEquals(-1, cursor.getColumnIndex("oldestMessageId"))
        }
        db.query("SELECT loadPrevious FROM messages").use { cursor ->
            cursor.moveToFirst()
            // The message row that existed before the migration reads 0 in the new loadPrevious
            // column.
            assertEquals(0, cursor.getInt(0))
        }
        db.query("SELECT name FROM sqlite_master WHERE name = 'conversation_tmp'").use { assertFalse(it.moveToFirst()) }
        db.close()
    }
}
