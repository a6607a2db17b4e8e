package fr.ixvator.usecases.adselectionavailabilityusecase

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
class SelfPromotionExclusionTest {

    @Test
    fun `an excluded self-promotion reads as excluded, the others do not`() = runBlocking {
        val file = File.createTempFile("promote", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )

        AdExcludedSelfPromotionUseCase(dataStore).excludeSelfPromotion("42")

        assertTrue(IsSelfPromotionExcludedUseCase(dataStore)("42"))
        assertFalse(IsSelfPromotionExcludedUseCase(dataStore)("7"))
    }
}
