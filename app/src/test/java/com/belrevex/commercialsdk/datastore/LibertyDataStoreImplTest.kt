/*
 * Checks that LibertyDataStoreImpl creates an installation id on the first read, returns the same
 * id after that, and returns a saved id as it is. Each test builds the store on a preferences
 * DataStore kept in its own temporary folder, so tests never see each other's ids. The DataStore's
 * scope is cancelled after each test.
 */
package com.belrevex.commercialsdk.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the android.os.Build that the data store's file moves read.
@RunWith(RobolectricTestRunner::class)
class LibertyDataStoreImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob stops one failed child from cancelling the rest of the scope. tearDown cancels
     * the scope so the DataStore's coroutines stop when the test ends.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Lazy so folder.root is read only inside the test body, after the TemporaryFolder rule has
     * created the folder. At construction the folder does not exist yet.
     */
    private val wrapper by lazy {
        object : DataStoreWrapper {
            /**
             * Does nothing, because dataStore below is already built with the test file.
             */
            override fun init(context: Context) = Unit
            override val dataStore: DataStore<Preferences> =
                PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("liberty.preferences_pb") }
        }
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun `an installation id is made once and then kept`() = runBlocking {
        val store = LibertyDataStoreImpl(wrapper)
        val first = store.getInstallationUUID()
        // The id must be a lowercase UUID with one or more digits after it. The id is also the
        // assertion message, so a failure shows the value.
        assertTrue(first, first.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}\\d+")))
        assertEquals(first, store.getInstallationUUID())
    }

    @Test
    fun `a saved id is returned, an empty one is replaced`() = runBlocking {
        val store = LibertyDataStoreImpl(wrapper)
        store.saveInstallationUUID("install-1")
        assertEquals("install-1", store.getInstallationUUID())
        // An empty saved id counts as no id, so the next read makes a new one. A UUID has 36
        // characters, plus at least one digit, so the length is over 36.
        store.saveInstallationUUID("")
        assertTrue(store.getInstallationUUID().length > 36)
    }
}
