package fr.ixvator.features.ralrono

import androidx.core.content.IntentCompat
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WireCommitmentNavigatorTest {

    @Test
    fun `the intent opens the commitment screen with the agreement and its ad tracking data`() {
        val context = RuntimeEnvironment.getApplication()
        val tracking = AdTrackingData(subCategoryId = "2", adPrice = null, adId = "42", sellerStoreId = null)

        val intent = WireCommitmentNavigator().newIntent(context, "agreement-1", tracking)

        assertEquals(WireCommitmentNavigator.WIRE_COMMITMENT_ACTIVITY_CLASS_NAME, intent.component?.className)
        assertEquals(context.packageName, intent.component?.packageName)
        assertEquals("agreement-1", intent.getStringExtra(WireCommitmentNavigator.EXTRA_AGREEMENT_ID))
        assertEquals(
            tracking,
            IntentCompat.getParcelableExtra(intent, WireCommitmentNavigator.EXTRA_TRACKING_DATA_AD, AdTrackingData::class.java)
        )
    }
}
