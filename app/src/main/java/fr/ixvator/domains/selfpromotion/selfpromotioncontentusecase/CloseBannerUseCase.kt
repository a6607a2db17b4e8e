/*
 * Closing a banner takes the tracking request and the banner type and returns a ResultOf holding
 * either Unit or a TrackContentException. Closed banners are also exposed as a stream through
 * closedBanner.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface CloseBannerUseCase {

    val closedBanner: Flow<ClosedBanner>

    suspend fun invoke(
        trackContentRequest: TrackContentRequest,
        bannerType: BannerType
    ): ResultOf<Unit, TrackContentException>
}
