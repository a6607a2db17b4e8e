/*
 * Closes a banner in three steps, in order. It first publishes the campaign id and banner type on
 * a shared stream, then signals content expiry through ExpireActiveContentUseCase, and finally
 * returns the result of tracking the action. Because the class is a singleton, every injector
 * shares the same stream.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class CloseBannerUseCaseImpl @Inject constructor(
    private val expireActiveContentUseCase: ExpireActiveContentUseCase,
    private val trackContentActionUseCase: TrackContentActionUseCase
) : CloseBannerUseCase {

    /**
     * With replay = 1, a collector that subscribes after a close still receives the most recent
     * closed banner at once.
     */
    private val _closedBanner = MutableSharedFlow<ClosedBanner>(replay = 1)
    override val closedBanner: Flow<ClosedBanner> = _closedBanner.asSharedFlow()

    override suspend fun invoke(
        trackContentRequest: TrackContentRequest,
        bannerType: BannerType
    ): ResultOf<Unit, TrackContentException> {
        // Emitting happens before tracking, so collectors learn of the close even if tracking
        // later returns a failure.
        _closedBanner.emit(ClosedBanner(trackContentRequest.campaignId, bannerType))
        expireActiveContentUseCase()
        return trackContentActionUseCase(trackContentRequest)
    }
}
