/*
 * Checks the DataStore<Preferences> helpers put, putOrRemove, contains, get and getOrNull.
 * InMemoryDataStore covers a write followed by a read. ReadOnlyDataStore replays a fixed flow of
 * snapshots, or a failure, so the read paths run without disk. The cases pin down how a missing
 * key, a default value and an IOException during a read are treated, and show that other
 * exceptions reach the caller.
 */
package fr.ixvator.libraries.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import fr.ixvator.libraries.datastore.entities.TestDataStoreKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtensionsTest {

    /**
     * The replayed snapshots below hold intPreferencesKey("count"). The helpers find 5 there, so
     * this key must resolve to that same preference key.
     */
    private val key = TestDataStoreKey("count")

    /**
     * Its data is the given flow. Any write fails through error(), so only the read helpers can be
     * used on it.
     */
    private class ReadOnlyDataStore(override val data: Flow<Preferences>) : DataStore<Preferences> {
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences) = error("read only")
    }

    @Test
    fun `a value put is read back and a null putOrRemove deletes it`() = runBlocking {
        val store = InMemoryDataStore()

        store.put(key, 3)
        assertTrue(store.contains(key))
        assertEquals(3, store.get(key).first())

        store.putOrRemove(key, null)
        assertFalse(store.contains(key))
        assertNull(store.getOrNull(key).first())
        // With the key removed, getOrNull returns the given default, 7, instead of null.
        assertEquals(7, store.getOrNull(key, 7).first())
    }

    @Test
    fun `get skips emissions without the key while getOrNull emits null for them`() = runBlocking {
        val store = ReadOnlyDataStore(flowOf(emptyPreferences(), preferencesOf(intPreferencesKey("count") to 5)))

        // The empty first snapshot yields no element from get but yields null from getOrNull. A
        // collector of get therefore waits until a snapshot holds the key.
        assertEquals(listOf(5), store.get(key).toList())
        assertEquals(listOf(null, 5), store.getOrNull(key).toList())
    }

    @Test
    fun `a read io failure counts as a missing key but other failures propagate`() = runBlocking {
        val broken = ReadOnlyDataStore(flow { throw IOException("disk") })

        assertFalse(broken.contains(key))
        // The IOException is read as a missing key, so get emits its default, 2, once and then
        // completes.
        assertEquals(listOf(2), broken.get(key, 2).toList())
        // runBlocking inside the lambda lets assertThrows catch the exception thrown by the
        // suspend call.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { ReadOnlyDataStore(flow { throw IllegalStateException() }).contains(key) }
        }
        // Without this, the block's value would be the Throwable returned by assertThrows. It
        // becomes the test method's return type, and JUnit needs a void test method.
        Unit
    }

    @Test
    fun `getOrNull also reads a failed read as a missing key, and get lets other failures through`() = runBlocking {
        val broken = ReadOnlyDataStore(flow { throw IOException("disk") })

        // A failed read with a default gives that default, 4, not null.
        assertEquals(listOf<Int?>(4), broken.getOrNull(key, 4).toList())
        assertThrows(IllegalStateException::class.java) {
            runBlocking { ReadOnlyDataStore(flow { throw IllegalStateException() }).get(key, 2).first() }
        }
        Unit
    }
}
