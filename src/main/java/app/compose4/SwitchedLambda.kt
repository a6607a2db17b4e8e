/*
 * One callable type does two unrelated jobs, chosen by switchingField. Branch 0 casts
 * capturedVariable to a Modifier and emits composable content that wraps DacBannerContentLambda.
 * Any other value casts capturedVariable to a statement and builds an SQLiteCursor. Callers must
 * pair the switch value with a captured object of the matching type, or the casts throw
 * ClassCastException.
 */
package app.compose4

import androidx.compose.runtime.Composer
import T0.f_2
import androidx.compose.ui.Modifier
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import he0.p_2
import i5.h_2
import app.dispatch10.s_2

class SwitchedLambda(val switchingField: Int, val capturedVariable: Any?) : p_2 {
    override fun a(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (switchingField) {
            0 -> {
                val navigationState = capturedVariable as Modifier
                val composer = p2 as l
                s_2.e(
                    false,
                    false,
                    f_2.e(-1092545876, DacBannerContentLambda(navigationState, 0), composer),
                    composer,
                    384,
                    3,
                )
                // The composable branch yields Unit so that both branches return through the same
                // Any? result.
                Unit
            }
            else -> {
                // Cursor factory: binds the query arguments before the cursor is created
                val statement = capturedVariable as h5.f_2
                val driver = p1 as SQLiteCursorDriver
                val editTable = p2 as String?
                val query = p3 as SQLiteQuery?
                statement.b(h_2(query!!))
                // driver, editTable and the now-bound query are handed unchanged to the
                // SQLiteCursor constructor.
                SQLiteCursor(driver, editTable, query)
            }
        }
}
