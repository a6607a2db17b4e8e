/*
 * Declares how to build the around-me ads widget as a standalone composable. Callers pass
 * callbacks for load state and navigation, and get back a lambda to place in their own
 * composition. ROUTE_ADS_AROUND_ME names the widget's start destination.
 */
package fr.ixvator.discovery.widgets.aroundme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.search.AdReferrerInfo

interface TalneRexNavigator {

    interface InteractionListener {
        fun onTalneRexSuccess()
        fun onTalneRexLoading()
        fun onTalneRexError()
        fun onLocationPermissionDeniedOnce()
        fun onLocationPermissionDefinitelyDenied()
        fun showAd(adId: String, adReferrerInfo: AdReferrerInfo)
        fun showListing(searchRequestId: Long)
        fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource)
    }

    /**
     * Returns a composable lambda instead of composing directly, so the caller chooses where and
     * when the widget appears.
     */
    fun newComponent(
        modifier: Modifier = Modifier,
        onTalneRexSuccess: () -> Unit,
        onTalneRexLoading: () -> Unit,
        onTalneRexError: () -> Unit,
        onQuickReply: (Ad) -> Unit,
        showAd: (String, AdReferrerInfo) -> Unit,
        showDiscoveryListing: (DiscoveryListingSource) -> Unit,
        showSearchListing: (Long) -> Unit,
    ): @Composable () -> Unit

    companion object {
        const val ROUTE_ADS_AROUND_ME = "ads_around_me/"
    }
}
