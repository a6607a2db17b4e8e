/*
 * Writes two strings into the legacy shared preferences file, then builds a preferences DataStore
 * through DataStoreFactory.createDataStore with only one key listed for migration. After the first
 * read, the listed key has come over and the other has not.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreFactoryTest {

    @Test
    fun `only the listed keys move over from the legacy shared preferences`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("fr.ixvator", Context.MODE_PRIVATE).edit()
            .putString("token", "abc").putString("other", "x").commit()
        // The store runs on its own scope, which is cancelled once the first value has been read
        // so that no work outlives the test.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        val store = DataStoreFactory.createDataStore(DataStoreFactory(scope, context), "migrated", setOf("token"))
        val preferences = store.data.first()
        scope.cancel()

        assertEquals("abc", preferences[stringPreferencesKey("token")])
        assertNull(preferences[stringPreferencesKey("other")])
    }
}
