/*
 * Checks when the Play services update popup is shown. The helper is given a flag for whether the
 * popup was already shown, a connection result and an activity. It returns true and leaves a
 * dialog only for an update-required result that hasn't been shown yet. Robolectric's latest
 * dialog record tells whether a popup appeared.
 */
package fr.ixvator.ui.fragments.utils

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GeolocationUtilsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The only result code treated as needing an update; SERVICE_MISSING below is the
     * counter-case.
     */
    private val updateRequired = ConnectionResult(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)

    @Test
    fun `an outdated play services asks once for its update`() {
        assertTrue(GeolocationUtils.isPlayServiceVersionUpdateRequired(updateRequired))
        // false means the popup hasn't been shown yet, so it is displayed and the call returns
        // true.
        assertTrue(GeolocationUtils.displayGooglePlayServiceUpdatePopUpIfNeeded(false, updateRequired, activity))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun `no popup once it was shown, nor for another failure`() {
        // With the already-shown flag set to true, even an update-required result shows nothing.
        assertFalse(GeolocationUtils.displayGooglePlayServiceUpdatePopUpIfNeeded(true, updateRequired, activity))
        val missing = ConnectionResult(ConnectionResult.SERVICE_MISSING)
        assertFalse(GeolocationUtils.isPlayServiceVersionUpdateRequired(missing))
        assertFalse(GeolocationUtils.displayGooglePlayServiceUpdatePopUpIfNeeded(false, missing, activity))
        // No dialog was recorded in this test, covering both the already-shown case and the
        // missing-service case.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
