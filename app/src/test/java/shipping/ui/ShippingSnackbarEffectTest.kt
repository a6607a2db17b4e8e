/*
 * Renders the ShippingSnackbar composable under Robolectric for each ShippingSnackbarState and
 * reads what it posts to a SnackbarHostState. The two format-change states show their body text
 * with the modal action label, RelaisColisXLDeniedByUser shows its text without an action, and
 * None shows nothing. The helper reuses one activity for every call within a test, and the @After
 * step clears its content afterwards.
 */
package shipping.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShippingSnackbarEffectTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The message and action label shown for [state], or null when no snackbar comes up. */
    private fun shown(state: ShippingSnackbarState): Pair<String, String?>? {
        // A new host per call means currentSnackbarData reflects only this state's snackbar.
        val host = SnackbarHostState()
        activity.setContent { ShippingSnackbar(state, host) }
        // Runs pending main-looper work so composition, and whatever it posts to show the
        // snackbar, finishes before the host is read.
        ShadowLooper.idleMainLooper()
        // currentSnackbarData is null when nothing is shown, which is how the None state yields
        // null.
        return host.currentSnackbarData?.let { it.message to it.actionLabel }
    }

    @After
    fun idle() {
        // Swapping in empty content removes ShippingSnackbar from the composition; idling the
        // looper lets that removal finish before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `format changes offer the modal action, a denied format only informs, and none shows nothing`() {
        val action = activity.getString(R.string.shipping_home_snackbar_action_modal)
        assertEquals(
            activity.getString(R.string.single_shipping_notifications_format_modal_retrograding_body) to action,
            shown(ShippingSnackbarState.ChangeToBulkyFormat),
        )
        assertEquals(
            activity.getString(R.string.single_shipping_notifications_format_modal_standard_body) to action,
            shown(ShippingSnackbarState.ChangeToStandardFormat),
        )
        assertEquals(
            activity.getString(R.string.single_shipping_snackbar_user_denied_relais_colis_format) to null,
            shown(ShippingSnackbarState.RelaisColisXLDeniedByUser),
        )
        assertNull(shown(ShippingSnackbarState.None))
    }
}
