/*
 * Tests three helpers. The first two are changeCount and lastInsertRowId on an SqlConnection,
 * backed here by an in-memory Android SQLite database. The others are isPunctuation on a code
 * point and buildEventParams on DorleToData. CursorConnection runs every prepared SQL text as a
 * raw query and serves its results through the cursor, and the rows themselves are changed with
 * execSQL on the same database.
 */
package app.ui.support

import adview.tracking.DorleToData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionUtilTest {

    /** Runs each prepared query on a real SQLite database; only reading columns is needed here. */
    private class CursorConnection(val db: SQLiteDatabase) : SqlConnection {
        override fun prepare(sql: String): SqlStatement = CursorStatement(db.rawQuery(sql, null))
        override fun close() = db.close()
    }

    private class CursorStatement(val cursor: Cursor) : SqlStatement {
        override fun step() = cursor.moveToNext()
        override fun getLong(index: Int) = cursor.getLong(index)
        override fun close() = cursor.close()
        /**
         * Binding and reset throw if reached, so the helpers under test must prepare statements
         * without parameters.
         */
        override fun bindBlob(index: Int, value: ByteArray?) = TODO()
        override fun bindDouble(index: Int, value: Double) = TODO()
        override fun bindLong(index: Int, value: Long) = TODO()
        override fun bindNull(index: Int) = TODO()
        override fun bindText(index: Int, value: String?) = TODO()
        override fun getColumnCount() = cursor.columnCount
        override fun getColumnName(index: Int): String = cursor.getColumnName(index)
        override fun getDouble(index: Int) = cursor.getDouble(index)
        override fun getText(index: Int): String = cursor.getString(index)
        override fun isNull(index: Int) = cursor.isNull(index)
        override fun reset() = TODO()
    }

    @Test
    fun `the last inserted row id is given only when the last statement changed rows`() {
        // create(null) opens an in-memory database; use closes it at the end of the block.
        val db = SQLiteDatabase.create(null)
        CursorConnection(db).use { connection ->
            db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT)")
            db.execSQL("INSERT INTO t (id, name) VALUES (?, ?)", arrayOf<Any>(41, "a"))
            // One inserted row gives a change count of 1, and its id 41 is the last inserted row
            // id.
            assertEquals(1, connection.changeCount())
            assertEquals(41L, connection.lastInsertRowId())

            db.execSQL("UPDATE t SET name = 'b' WHERE id = 7")
            assertEquals(0, connection.changeCount())
            // The update matches no row, so the change count is 0 and lastInsertRowId gives -1,
            // even though row 41 was inserted before.
            assertEquals(-1L, connection.lastInsertRowId())
        }
    }

    @Test
    fun `only the unicode punctuation categories count as punctuation`() {
        // The character is used as the assertion message to name the one that failed. « and » are
        // Unicode initial and final quote punctuation. In the next list, + and $ are symbols, so
        // they do not count.
        for (c in listOf('-', '_', '(', ')', '!', '«', '»')) assertTrue("$c", isPunctuation(c.code))
        for (c in listOf('+', '$', 'a', '7', ' ')) assertFalse("$c", isPunctuation(c.code))
    }

    @Test
    fun `event params tell a pro from a private poster and carry the ad id as a number`() {
        val pro = DorleToData(adPrice = 12.5, categoryId = "2", adId = "1234", isPro = true).buildEventParams("step", "click")
        assertEquals("pro", pro["ad_poster_type"])
        // The ad id string "1234" is expected as a Long.
        assertEquals(1234L, pro["ad_listid"])
        assertEquals("click", pro["action_value"])
        assertEquals("step", pro["step_name"])
        // A null ad id gives no ad_listid value, and a null step and action are accepted.
        val part = DorleToData(adPrice = 0.0, categoryId = "2", adId = null, isPro = false).buildEventParams(null, null)
        assertEquals("part", part["ad_poster_type"])
        assertEquals(null, part["ad_listid"])
    }
}
