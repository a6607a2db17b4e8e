/*
 * When Room first creates the database, onCreate launches PoliciesInitializer.initialize on the
 * given scope and returns without waiting for it.
 */
package app.database.callback

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PoliciesDatabaseCallback(
    private val scope: CoroutineScope,
    private val context: Context,
) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        scope.launch { PoliciesInitializer.initialize(context) }
    }
}
