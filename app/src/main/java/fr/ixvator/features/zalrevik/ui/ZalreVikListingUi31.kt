/*
 * Turns a plain navigation-event callback into a suspend function type. Each event is passed on
 * unchanged, and the call does not suspend.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

internal class ZalreVikListingUi31(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : suspend (ZalreVikNavigationEvents) -> Unit {
    override suspend operator fun invoke(event: ZalreVikNavigationEvents) {
        onNavigationEvent(event)
    }
}
