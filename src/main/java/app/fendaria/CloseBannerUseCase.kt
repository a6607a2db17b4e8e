/*
 * Records a close interaction for a banner. It builds a tracking request from the banner ID and
 * the current user's ID and passes it to the close repository, but only for banners on virtual
 * locations.
 */
package app.fendaria

import app.zalvavo.state.CloseBannerRepository
import app.ui.compose15.ContentMapper
import app.ui.style.ElementInteraction
import zalvavo.serializers.TrackContentSerializers
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.usecases.user.GetUserUseCase
class CloseBannerUseCase(
    private val closeBannerUseCase: CloseBannerRepository,
    private val getUser: GetUserUseCase,
) {
    suspend operator fun invoke(bannerId: BannerId) {
        // A banner whose location key matches no virtual location is ignored silently, so no close
        // request is sent.
        if (!LocationKey.VirtualLocation.allLocations()
                .map { it.key }
                .contains(bannerId.locationKey)
        ) {
            return
        }
        // A missing user ID becomes an empty string instead of stopping the request.
        closeBannerUseCase.close(
            request = ContentMapper.toTrackContentRequest(
                bannerId = bannerId,
                elementInteraction = ElementInteraction.CLOSE,
                userId = getUser().account.userId.orEmpty(),
            ),
            bannerDescriptorSerializer = TrackContentSerializers.closeBanner,
        )
    }
}
