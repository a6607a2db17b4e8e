/*
 * Wraps a promote-page tracking call as a suspend function of CoroutineScope, the block type that
 * launch accepts. On invoke it hands the stored page info and tracking model to the view model's
 * trackerHolder.
 */
package landingpage.callbacks

import app.landing3.TrackingInfo
import fr.ixvator.features.landingpage.ui.LandingViewModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import kotlinx.coroutines.CoroutineScope

// Both kinds run the same tracking call.
class ContentTrackingCoroutine(
    private val viewModel: LandingViewModel,
    private val kind: Int,
    private val pageInfo: TrackingInfo,
    private val trackingModel: ContentTrackingModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the call runs in whatever context the launching coroutine
     * supplies.
     */
    public override suspend fun invoke(scope: CoroutineScope): Unit {
        viewModel.trackerHolder.trackPromotePage(pageInfo, trackingModel)
    }
}
