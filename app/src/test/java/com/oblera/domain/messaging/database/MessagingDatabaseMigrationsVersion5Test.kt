/*
 * Builds a fresh in-memory version 4 database holding only the conversations and user columns that
 * MIGRATION_4_5 reads, then runs that migration directly. It checks that the user row survives
 * with its oldestConversationId carried into oldestPageHash, that conversations gain two flag
 * columns reading 0, and that no temporary user_extra table is left behind.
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
class MessagingDatabaseMigrationsVersion5Test {

    /** An in-memory database holding the version 4 columns that MIGRATION_4_5 reads. */
    private fun version4(): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(4) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE conversations (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, itemId TEXT)")
                db.execSQL(
                    "CREATE TABLE user (id INTEGER PRIMARY KEY NOT NULL, name TEXT, email TEXT, receiveEmail INTEGER, " +
                        "profilePictureUrl TEXT, locale TEXT, oldestConversationId TEXT)"
                )
            }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(callback)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    @Test
    fun `version 5 keeps the user, moves its oldest conversation id to the page hash and adds the conversation flags`() {
        val db = version4()
        db.execSQL("INSERT INTO conversations (id, itemId) VALUES (1, 'ad-1')")
        // Values go in column order, so 'c-42' lands in oldestConversationId.
        db.execSQL("INSERT INTO user VALUES (7, 'Ana', 'ana@example.org', 1, 'pic', 'fr_FR', 'c-42')")

        MIGRATION_4_5.migrate(db)

        db.query("SELECT id, name, email, receiveEmail, profilePictureUrl, locale, timezone, oldestPageHash FROM user").use { cursor ->
            cursor.moveToFirst()
            // Every column is read as a string, so the integers compare as "7" and "1". timezone
            // reads null, and oldestPageHash holds the old cursor 'c-42'.
            assertEquals(
                listOf("7", "Ana", "ana@example.org", "1", "pic", "fr_FR", null, "c-42"),
                (0 until cursor.columnCount).map { cursor.getString(it) },
            )
        }
        db.query("SELECT itemId, shouldLoadMoreConversations, selectedToBulkDeletion FROM conversations").use { cursor ->
            cursor.moveToFirst()
            // The existing conversation keeps its itemId and reads 0 in both new flag columns.
            assertEquals(listOf("ad-1", "0", "0"), (0 until cursor.columnCount).map { cursor.getString(it) })
        }
        // No table named user_extra remains after the migration.
        db.query("SELECT name FROM sqlite_master WHERE name = 'user_extra'").use { assertFalse(it.moveToFirst()) }
        db.close()
    }
}
