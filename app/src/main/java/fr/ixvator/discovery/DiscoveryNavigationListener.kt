/*
 * Declares navigation callbacks; each method receives only what its destination needs, such as a
 * location, search target, ad id or listing source.
 */
package fr.ixvator.discovery

import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.geolocation.entities.Location
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.search.SearchTarget

interface DiscoveryNavigationListener {
    fun showListing(location: Location)
    fun showSearch(searchTarget: SearchTarget)
    fun showRegionMap()
    /**
     * adReferrerInfo is nullable, so callers may omit referrer details.
     */
    fun showAd(adId: String, adReferrerInfo: AdReferrerInfo?)
    fun showDeposit()
    fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource)
}
