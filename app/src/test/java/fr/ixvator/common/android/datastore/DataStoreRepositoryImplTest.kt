/*
 * Checks that DataStoreRepositoryImpl applies the migrations it is given when its store is first
 * read.
 */
package fr.ixvator.common.android.datastore

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryImplTest {

    @Test
    fun `the store opens with the values that its migrations carry over from shared preferences`() {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is stored before the migration reads the
        // "legacy" preferences.
        context.getSharedPreferences("legacy", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()

        val repository = DataStoreRepositoryImpl(context, "migrated", listOf(SharedPreferencesMigration(context, "legacy")))

        // The first read of data runs the migration, and the key copied from shared preferences
        // keeps its name and value.
        assertEquals("abc", runBlocking { repository.dataStore.data.first()[stringPreferencesKey("token")] })
    }
}
