/*
 * Tests the messaging database schema migration on an in-memory SQLite database opened under
 * Robolectric. The callback creates a starting schema with one row. Two migrations then run in
 * sequence, and the test checks the tables, columns, indexes and row count each one leaves behind.
 * The second migration runs on the result of the first.
 */
package messaging.sync

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SchemaMigrationTest {

    /**
     * Reads the name column of each result row. The cursor starts before the first row, so each
     * row is moved to before it is read.
     */
    private fun names(db: SupportSQLiteDatabase, sql: String): List<String> =
        db.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getString(c.getColumnIndexOrThrow("name")) } }

    /**
     * Lists user tables in name order, skipping SQLite's internal tables and the Android metadata
     * table.
     */
    private fun tables(db: SupportSQLiteDatabase) =
        names(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name")

    @Test
    fun `each step number runs its own schema step`() {
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE conversations (id INTEGER PRIMARY KEY)")
                        db.execSQL("CREATE TABLE integration_configurations (name TEXT PRIMARY KEY)")
                        db.execSQL("CREATE TABLE item_integrations (id INTEGER PRIMARY KEY)")
                        db.execSQL("CREATE TABLE conversation_integrations (id INTEGER PRIMARY KEY, conversationId INTEGER)")
                        // One row, so the test can check whether the later migration keeps or
                        // drops data.
                        db.execSQL("INSERT INTO conversation_integrations (conversationId) VALUES (1)")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        ).writableDatabase

        // After this step the item_integrations table is gone and the other three remain.
        SchemaMigration(14, 15, 18).migrate(db)
        assertEquals(listOf("conversation_integrations", "conversations", "integration_configurations"), tables(db))

        // After this step conversation_integrations gains an integrationName column and two
        // indexes.
        SchemaMigration(19, 20, 20).migrate(db)
        assertEquals(
            listOf("id", "conversationId", "integrationName"),
            names(db, "PRAGMA table_info(conversation_integrations)")
        )
        assertEquals(
            listOf("conversation_integrations_configuration", "conversation_integrations_conversation"),
            names(db, "PRAGMA index_list(conversation_integrations)").sorted()
        )
        // The row inserted at creation no longer exists.
        assertEquals(0, db.query("SELECT * FROM conversation_integrations").use { it.count })
        db.close()
    }
}
