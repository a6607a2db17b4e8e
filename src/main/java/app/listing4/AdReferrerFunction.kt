/*
 * Handles an ad view in the discovery listing by recording an analytics event, building referrer
 * info for the ad's position, and posting a ShowAd event with the ad URL on the view model's
 * adEvent.
 */
package app.listing4

import app.listing3.ShowAd
import app.search.route.TrackingSource
import fr.ixvator.discovery.listing.DiscoveryListingViewModel
import fr.ixvator.features.search.AdReferrerInfo

internal class AdReferrerFunction(private val viewModel: DiscoveryListingViewModel) : Function4<String, Int, String?, String?, Unit> {
    override fun invoke(adUrl: String, index: Int, adID: String?, listingData: String?) {
        viewModel.analytics.trackEvent("adview", "adview")
        // If either the ad id or the listing data is null or empty, the default referrer type is
        // used and no listing data is sent; only when both are present does a Custom type carry
        // the id along with the listing data.
        val adReferrerInfo = if (adID.isNullOrEmpty() || listingData.isNullOrEmpty()) {
            AdReferrerInfo(
                adPosition = index,
                tracking = TrackingSource.LISTING,
                type = AdReferrerInfo.Type.DiscoveryTalneRex,
                info = AdReferrerInfo.Info.Listing,
            )
        } else {
            AdReferrerInfo(
                adPosition = index,
                tracking = TrackingSource.LISTING,
                type = AdReferrerInfo.Type.Custom(adID),
                info = AdReferrerInfo.Info.Listing,
                listingData = listingData,
            )
        }
        viewModel.adEvent.post(ShowAd(url = adUrl, adReferrerInfo))
    }
}
