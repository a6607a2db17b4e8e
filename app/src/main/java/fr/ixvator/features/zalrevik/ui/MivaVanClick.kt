package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

/**
 * Click callback that forwards a fixed MivaVan navigation event to the supplied navigation
 * handler.
 */
internal class MivaVanClick(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigationEvent(ZalreVikNavigationEvents.MivaVan)
    }
}
