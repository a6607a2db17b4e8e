/*
 * Decides, on each CloseBanner event, whether the banner should be visible and writes that
 * decision into the shared visibleState. The result is true only when three checks all pass: the
 * event is not a MODAL under WelleNix.Click, its campaign matches the one in bannerIdState, and
 * its priority reaches the threshold's.
 */
package app.dradelin

import androidx.compose.runtime.MutableState
import app.banner3.BannerType
import app.banner3.ModalType
import app.common.CloseBanner
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.WelleNix

class BannerCloseVisibility(
    private val welleNix: WelleNix,
    private val threshold: BannerType,
    private val bannerIdState: MutableState<BannerId>,
    private val visibleState: MutableState<Boolean>,
) {
    operator fun invoke(event: CloseBanner) {
        val shouldMakeVisible = when (event) {
            is CloseBanner -> {
                val matchesWelleNix =
                    !(welleNix == WelleNix.Click && event.bannerType == ModalType.MODAL)
                val sameCampaign = bannerIdState.value.campaignId == event.campaignId
                val higherPriority =
                    event.bannerType.priority >= threshold.priority
                matchesWelleNix && sameCampaign && higherPriority
            }
        }

        // Written on every event, so an event that fails any check hides a banner that was
        // visible.
        visibleState.value = shouldMakeVisible
    }
}
