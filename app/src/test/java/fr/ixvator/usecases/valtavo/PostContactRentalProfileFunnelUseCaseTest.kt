/*
 * Checks that the post-contact rental profile funnel is shown until a use case records that it was
 * displayed. Both use cases share one Preferences DataStore backed by a temporary file, so what
 * one writes the other reads.
 */
package fr.ixvator.usecases.valtavo

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostContactRentalProfileFunnelUseCaseTest {

    @Test
    fun `the funnel shows until its display is saved`() = runBlocking {
        // The file is deleted right after it is created so that the DataStore starts with no
        // stored preferences.
        val file = File.createTempFile("realestate", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )

        // With nothing saved yet, the funnel should show.
        assertTrue(ShouldShowPostContactRentalProfileFunnelUseCase(dataStore)())

        SavePostContactRentalProfileFunnelDisplayUseCase(dataStore)()

        // After the display is saved, the same store reports that it should not show.
        assertFalse(ShouldShowPostContactRentalProfileFunnelUseCase(dataStore)())
    }
}
