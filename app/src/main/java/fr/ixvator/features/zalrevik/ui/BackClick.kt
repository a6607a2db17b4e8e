/*
 * Click callback that forwards the fixed Back event to the navigation handler it is given.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

internal class BackClick(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigationEvent(ZalreVikNavigationEvents.Back)
    }
}
