/*
 * A no-argument callback that clears an availability flag and then opens a web page through the
 * confirmation fragment's activity. kind selects the page: 0 opens a URL read from a string
 * resource, and any other value opens a fixed cookies URL. Nothing is opened while the fragment
 * has no activity.
 */
package app.agreement.ui

import androidx.compose.runtime.MutableState
import app.coroutines10.AppUtils
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment

class AvailabilityFragmentAction(
    val fragment: ConfirmVehicleAvailabilityFragment,
    val availabilityState: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // The flag is cleared before the activity check, so it is reset even when no page can be
        // opened.
        availabilityState.setValue(false)
        when (kind) {
            0 -> {
                val activity = fragment.getActivity()
                if (activity != null) {
                    val string = fragment.getString(2132091012)
                    AppUtils.openUrl(activity, string)
                }
            }
            else -> {
                val activity = fragment.getActivity()
                if (activity != null) {
                    // Reading the lateinit configuration fails if it has not been injected yet.
                    fragment.configuration
                    AppUtils.openUrl(
                        activity,
                        "https://www.marketplace.example/dc/cookies/",
                    )
                }
            }
        }
    }
}
