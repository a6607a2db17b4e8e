/*
 * Checks that the pending KYC banner flag is stored per screen. The flag is written with the save
 * use case and read with the check use case, both over one Preferences DataStore.
 */
package fr.ixvator.usecases.kycusecases

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.usecases.kycusecases.model.KycScreen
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
class PendingKycBannerSeenUseCaseTest {

    @Test
    fun `a banner seen on one screen stays unseen on the others`() = runBlocking {
        // The temp file is deleted right away, so the DataStore starts without a file and no
        // screen is marked as seen before the save.
        val file = File.createTempFile("kyc", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )

        SavePendingKycBannerSeenUseCase(dataStore)(KycScreen.Home)

        assertTrue(IsPendingKycBannerAlreadySeenUseCase(dataStore)(KycScreen.Home))
        // Profile stays unseen, so the stored entry depends on the screen.
        assertFalse(IsPendingKycBannerAlreadySeenUseCase(dataStore)(KycScreen.Profile))
    }
}
