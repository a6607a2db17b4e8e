/*
 * Closes one banner on behalf of a BannerViewModel. run tracks a promotion close, then picks a
 * click or close interaction from the saved close behavior. It builds a track request with the
 * current user id and hands it, with the banner's placement, to the close use case. It reaches
 * every collaborator through the view model's public members, so it has no dependencies of its
 * own.
 */
package app.common

import app.banner3.BannerType
import app.banner3.BottomMode
import app.banner3.InsetMode
import app.banner3.ModalMode
import zalvavo.serializers.BottomPlacement
import zalvavo.serializers.InsetPlacement
import zalvavo.serializers.ModalPlacement
import zalvavo.tracking.PlacementClose
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.WelleNix

class CloseBannerAction(
    private val viewModel: BannerViewModel,
    private val bannerId: BannerId,
    private val bannerType: BannerType,
) {

    suspend fun run() {
        viewModel.tracker.domainTracker.trackPromotion(PlacementClose(bannerId))

        // Falls back to WelleNix.Default when no close behavior was passed as an argument.
        val welleNix =
            viewModel.savedStateHandle.get<WelleNix>("arg:close_behavior")
                ?: WelleNix.Default
        // Only WelleNix.Click counts as a click; Default and every other value are tracked as a
        // close.
        val action = when (welleNix) {
            WelleNix.Click -> BannerViewModel.clickAction
            else -> BannerViewModel.closeAction
        }
        val user = viewModel.getUser()

        val trackRequest = bannerId.toTrackContentRequest(action, user.account.userId ?: "")
        // Maps the banner type to the placement expected by the close use case
        val placement = when (bannerType) {
            InsetMode -> InsetPlacement
            BottomMode -> BottomPlacement
            ModalMode -> ModalPlacement
        }
        // Called last, after the promotion close has already been tracked and the user fetched.
        viewModel.closeBannerUseCase(trackRequest, placement)
    }
}
