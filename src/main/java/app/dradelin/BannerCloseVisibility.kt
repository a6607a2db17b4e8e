package app.dradelin

import L0.a0_2
import app.banner3.BannerType
import app.banner3.ModalType
import app.common.CloseBanner
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.WelleNix

class BannerCloseVisibility(
    private val welleNix: WelleNix,
    private val threshold: BannerType,
    private val bannerIdState: a0_2<BannerId>,
    private val visibleState: a0_2<Boolean>,
) {
    operator fun invoke(event: CloseBanner) {
        val shouldMakeVisible = when (event) {
            is CloseBanner -> {
                // A click-close behavior never shows the close for modal banners.
                val matchesWelleNix =
                    !(welleNix == WelleNix.Click && event.bannerType == ModalType.MODAL)
                val sameCampaign = bannerIdState.value.campaignId == event.campaignId
                // Equal priority counts as high enough.
                val higherPriority =
                    event.bannerType.priority >= threshold.priority
                matchesWelleNix && sameCampaign && higherPriority
            }
        }

        // Visibility is overwritten on every event, so a non-matching event hides it.
        visibleState.value = shouldMakeVisible
    }
}
