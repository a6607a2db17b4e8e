/*
 * Handles a click by asking the billing view model to toggle single-address mode for the purchase
 * and then starting an animated scroll on the given scroll state within the given coroutine scope,
 * in that order.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.foundation.ScrollState
import fr.ixvator.dalbevia.ui.billing.P2PBillingAddressViewModel
import kotlinx.coroutines.CoroutineScope

internal class ToggleSingleAddressClickA(
    private val billingAddressViewModel: P2PBillingAddressViewModel,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        billingAddressViewModel.toggleSingleAddressForPurchase()
        animateScrollOnToggleClick(
            coroutineScope = coroutineScope,
            scrollState = scrollState
        )
    }
}
