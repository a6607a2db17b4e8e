/*
 * Checks that the profile-completion flag read from a Preferences DataStore starts true, turns
 * false after it is set to false, and turns true again after it is set to true. The reader and the
 * writer share one DataStore over one file, so each write must be visible to the next first()
 * read.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
class IsProfileCompletionAvailableUseCaseImplTest {

    @Test
    fun `the progression shows until it is turned off, and the stored choice is read back`() = runBlocking {
        // createTempFile makes the file exist, so it is deleted at once and the DataStore starts
        // with nothing stored; the first read below therefore shows the value used when nothing is
        // stored.
        val file = File.createTempFile("job", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file },
        )
        val isAvailable = IsProfileCompletionAvailableUseCaseImpl(dataStore)
        val setAvailable = SetProfileCompletionAvailableUseCaseImpl(dataStore)

        val seen = mutableListOf(isAvailable().first())
        setAvailable(false)
        seen += isAvailable().first()
        setAvailable(true)
        seen += isAvailable().first()

        file.delete()
        assertEquals(listOf(true, false, true), seen)
    }
}
