/*
 * Creates an in-memory database holding a bare SearchRequestTable, runs migrations 11 to 12 and
 * then 12 to 13, and checks the resulting column list.
 */
package ads.database.schema

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchMigrationTest {

    private fun columns(db: SupportSQLiteDatabase, table: String): List<String> =
        db.query("PRAGMA table_info($table)").use { c -> List(c.count) { c.moveToNext(); c.getString(1) } }

    @Test
    fun `each version value applies its own schema step to the search tables`() {
        // name(null) opens an in-memory database, so nothing is kept between runs; the callback
        // only creates the table with its id column.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) =
                        db.execSQL("CREATE TABLE SearchRequestTable (id INTEGER PRIMARY KEY)")

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        ).writableDatabase

        // The two migrations run in version order, and afterwards isRecentSearch and then radiusKm
        // follow id.
        Migrations.migration11To12.migrate(db)
        Migrations.migration12To13.migrate(db)

        assertEquals(listOf("id", "isRecentSearch", "radiusKm"), columns(db, "SearchRequestTable"))
        db.close()
    }
}
