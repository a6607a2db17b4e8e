package fr.ixvator.discovery

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.search.SearchTarget

/**
 * Discovery navigator contract
 *
 */
interface DiscoveryNavigator {

    /**
     * Tag under which the Discovery fragment is identified, for example when looking it up by tag.
     */
    val TAG: String

    /**
     * Interface used to interact with Discovery.
     */
    interface InteractionListener {
        /**
         * Show search
         *
         * @param searchTarget Search target description
         */
        fun showSearch(searchTarget: SearchTarget)
        /**
         * Show quick reply
         *
         * @param ad Ad
         */

        fun onShowQuickReply(ad: Ad)

        /**
         * Show Discovery listing
         *
         * @param discoveryListingSource
         */
        fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource)

        /**
         * Open the listing fragment with the given search request id
         *
         * @param searchRequestId search request id
         */
        fun showListing(searchRequestId: Long, listingSource: SearchRequest.ListingSource?)

        /**
         * Open the listing fragment with the given geolocation
         *
         * @param geolocation to be used to define the location of the listing
         */
        fun showListing(geolocation: LatLng, listingSource: SearchRequest.ListingSource?)
    }

    /**
     * Creates the Discovery screen as a fragment, for hosts that do not use Compose.
     */
    fun newInstance(): Fragment

    /**
     * Returns a compose view of new Discovery screen.
     *
     * @param modifier  the [Modifier] to be applied to this component. see [DiscoveryComponentView].
     * @param showSearch callback to show search screen.
     * @param onShowQuickReply callback to show quick reply screen.
     */
    fun newComponent(
        modifier: Modifier = Modifier,
        showSearch: (SearchTarget) -> Unit,
        onShowQuickReply: (Ad) -> Unit,
        showDiscoveryListing: (DiscoveryListingSource) -> Unit,
        showListing: (searchRequestId: Long, listingSource: SearchRequest.ListingSource) -> Unit,
        windowSizeClass: WindowSizeClass,
    ): @Composable () -> Unit
}
