/*
 * Click callback that sends a Login navigation event to the handler, always tagged with
 * FOLLOW_BUTTON as the source, whatever triggered the call.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.LauncherSource
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

internal class LoginClick(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigationEvent(ZalreVikNavigationEvents.Login(source = LauncherSource.FOLLOW_BUTTON))
    }
}
