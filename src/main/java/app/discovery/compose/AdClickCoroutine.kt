/*
 * Records a widget ad click by id, waits for the location refresh, then posts an AdClicked event
 * whose referrer info comes from the ad's index, category and type.
 */
package app.discovery.compose

import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.features.search.AdReferrerInfo
import referrer.ReferrerScreen

suspend fun trackAdClick(
    viewModel: DiscoveryViewModel,
    adId: String,
    adReferrerSource: String,
    index: Int,
    adCategory: String?,
    adType: String?,
) {
    viewModel.adClickTracker.trackClick(adId)
    viewModel.locationManager.refreshLocation()
    // A null category falls back to DiscoveryTalneRex, while a category such as "cars" gives
    // Custom("cars").
    val adReference = AdReferrerInfo(
        index,
        ReferrerScreen.HOMEPAGE,
        adCategory?.let { AdReferrerInfo.Type.Custom(it) } ?: AdReferrerInfo.Type.DiscoveryTalneRex,
        AdReferrerInfo.Info.Widget,
        adType,
    )
    viewModel.events.value = DiscoveryViewModel.Event.AdClicked(
        adId,
        adReference,
    )
}
