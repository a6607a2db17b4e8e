/*
 * Checks the contains, get and putOrRemove extensions on a preferences DataStore backed by a
 * temporary file.
 */
package fr.ixvator.common.android.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun `a value is stored, read with its default and removed by a null`() = runBlocking {
        // The temp file is deleted at once, so only its unique path is kept and the store starts
        // with no data.
        val file = File.createTempFile("settings", ".preferences_pb").apply { delete() }
        // produceFile returns the same path on every call, and the store runs its work in this
        // scope.
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob()), produceFile = { file })
        val key = stringPreferencesKey("city")

        assertEquals(false, dataStore.contains(key))
        // For an absent key, get emits the given default.
        assertEquals("Paris", dataStore.get(key, "Paris").first())

        dataStore.putOrRemove(key, "Lyon")
        assertEquals(true, dataStore.contains(key))
        assertEquals("Lyon", dataStore.get(key, "Paris").first())

        // Passing null removes the key instead of storing a value.
        dataStore.putOrRemove(key, null)
        assertEquals(false, dataStore.contains(key))
    }
}
