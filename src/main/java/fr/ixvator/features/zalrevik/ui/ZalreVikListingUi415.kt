/*
 * Draws the bundle purchase button as a composable function and turns its two callbacks into
 * navigation events. Because adViewListing.value is read during composition, a change in totalAds
 * recomposes this function and shows or hides the button.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import fr.ixvator.features.zalrevik.ui.listing.AdUiListingModel
import fr.ixvator.features.zalrevik.ui.listing.LauncherSource
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents
import fr.ixvator.features.zalrevik.views.listing.zenlerel.ZenleRelButtonComponent

internal class ZalreVikListingUi415(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit,
    private val adViewListing: State<AdUiListingModel>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bundle purchase button is only offered when the seller has more than one ad
        if (adViewListing.value.totalAds > 1) {
            // With totalAds set to 1 nothing is drawn, and with 2 the button appears. The button's
            // argument is wrapped in a ZenleRel event. The login path always tags its event with
            // the BUNDLE_PURCHASE source.
            ZenleRelButtonComponent(
                onNavigationToZenleRel = { onNavigationEvent(ZalreVikNavigationEvents.ZenleRel(it)) },
                onNavigationLoginToAdPost = { onNavigationEvent(ZalreVikNavigationEvents.Login(LauncherSource.BUNDLE_PURCHASE)) },
            )
        }
    }
}
