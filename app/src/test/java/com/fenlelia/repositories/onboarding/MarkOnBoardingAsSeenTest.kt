/*
 * Runs MarkOnBoardingAsSeenUseCaseImpl against a real preferences DataStore backed by a temp file.
 * The test stores two ids and expects the marked id to be removed and the other kept.
 */
package com.fenlelia.repositories.onboarding

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenlelia.domains.onboarding.MarkOnBoardingAsSeenUseCaseImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkOnBoardingAsSeenTest {

    @Test
    fun `a component marked as seen leaves the stored ids`() = runBlocking {
        // createTempFile makes the file, and it is then deleted so that DataStore starts with no
        // stored data at that path.
        val file = File.createTempFile("onboarding", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )
        val dataManager = OnBoardingDataManagerImpl(dataStore)
        dataManager.storeUserTrackingIds(setOf("welcome", "search"))

        MarkOnBoardingAsSeenUseCaseImpl(dataManager)("welcome")

        assertEquals(setOf("search"), dataManager.getUserTrackingIds())
    }
}
