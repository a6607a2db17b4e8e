/*
 * Click callback that sends the fixed DepositNewAd navigation event to the supplied handler each
 * time it runs.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

internal class DepositNewAdClick(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigationEvent(ZalreVikNavigationEvents.DepositNewAd)
    }
}
