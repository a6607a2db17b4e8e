/*
 * Checks that AdViewLightActivityContract opens the single ad view activity from bundle creation
 * and reads its answer back. createIntent puts the ad id, the BUNDLE_CREATION source and the
 * bundle state into extras. parseResult builds a model from the returned id and boolean only for
 * RESULT_OK with data, and returns null otherwise. The extra keys are written as literals here, so
 * renaming one in the contract breaks these tests.
 */
package fr.ixvator.features.velvelix.ui.compose

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.velvelix.model.AdViewLightContractModel
import fr.ixvator.p2pcore.models.AdBundleInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewLightActivityContractTest {

    private val contract = AdViewLightActivityContract(AdViewNavigator())

    @Test
    fun `an ad opened from bundle creation carries its id and bundle state, and its answer comes back`() {
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), AdViewLightContractModel("42", addedToBundle = true))

        assertEquals(AdViewNavigator.SINGLE_ACTIVITY_CLASS_NAME, intent.component?.className)
        assertEquals("42", intent.getStringExtra("EXTRA_AD_ID"))
        // IntentCompat reads the parcelable together with its expected class, the form that works
        // across API levels.
        assertEquals(AdSource.BUNDLE_CREATION, IntentCompat.getParcelableExtra(intent, "EXTRA_AD_SOURCE", AdSource::class.java))
        assertEquals(AdBundleInfo(isAddedToBundle = true), IntentCompat.getParcelableExtra(intent, "EXTRA_AD_BUNDLE_INFO", AdBundleInfo::class.java))

        val answer = Intent().putExtra("RESULT_AD_ID", "42").putExtra("RESULT_AD_BUNDLE_INFO", false)
        assertEquals(AdViewLightContractModel("42", addedToBundle = false), contract.parseResult(Activity.RESULT_OK, answer))
    }

    @Test
    fun `a cancelled or empty answer changes nothing`() {
        // A cancelled result yields null even when its data carries an ad id.
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, Intent().putExtra("RESULT_AD_ID", "42")))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
