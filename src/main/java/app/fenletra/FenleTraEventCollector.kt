/*
 * Turns each event into an action on the fragment's activity: back navigation, opening the event's
 * URL, or, for an error item, passing a string resource's text to the same openUrl call.
 * requireActivity throws if the fragment is not attached.
 */
package app.fenletra

import app.coroutines10.AppUtils
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment

internal class FenleTraEventCollector(
    private val fragment: FenleTraFragment,
) {
    public fun collect(afterEvent: FenleTraItem) {
        val event = afterEvent
        when (event) {
            is FenleTraBackItem -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is ShowLbcLegal -> AppUtils.openUrl(fragment.requireActivity(), event.url)
            is FenleTraErrorItem -> AppUtils.openUrl(
                fragment.requireActivity(),
                fragment.getString(R.string.vehicle_deposit_withdrawal_legal_error),
            )
        }
    }
}
