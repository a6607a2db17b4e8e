/*
 * Records a click on a custom widget grid cell, then posts an AdClicked event whose referrer type
 * is Custom(from) and whose index is the column.
 */
package app.discovery.compose

import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.features.search.AdReferrerInfo
import referrer.ReferrerScreen

suspend fun trackCustomAdClick(
    viewModel: DiscoveryViewModel,
    line: Int,
    columnNumber: Int,
    category: String,
    adId: String,
    from: String,
    adType: String,
) {
    viewModel.widgetClickTracker.trackGridClick(
        line + 1,
        columnNumber + 1,
        category,
    )

    val adReference =
        AdReferrerInfo(
            columnNumber,
            ReferrerScreen.HOMEPAGE,
            AdReferrerInfo.Type.Custom(from),
            AdReferrerInfo.Info.Widget,
            adType,
        )
    viewModel.events.value = DiscoveryViewModel.Event.AdClicked(
        adId,
        adReference,
    )
}
