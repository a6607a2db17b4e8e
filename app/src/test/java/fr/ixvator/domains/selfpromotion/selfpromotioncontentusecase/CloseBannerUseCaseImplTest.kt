/*
 * Checks CloseBannerUseCaseImpl wired to the real ExpireActiveContentUseCaseImpl and
 * TrackContentActionUseCaseImpl, over a repository fake that records each tracked request and
 * returns a preset result. Closing a bottom banner returns the tracking result, here a Network
 * failure. The closedBanner and expireContent flows still emit, so a failed tracking stops neither
 * the close nor the expiry.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionRequest
import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CloseBannerUseCaseImplTest {

    private val tracked = mutableListOf<TrackContentRequest>()

    /**
     * Only trackContentAction is implemented; the other repository calls throw, so closing a
     * banner must not fetch content.
     */
    private fun repository(result: ResultOf<Unit, TrackContentException>) = object : SelfPromotionRepository {
        override suspend fun trackContentAction(trackContentRequest: TrackContentRequest) =
            result.also { tracked += trackContentRequest }
        override suspend fun getSelfPromotion(request: SelfPromotionRequest) = throw UnsupportedOperationException()
        override suspend fun getLocationsWithActiveContent(activeContentRequest: ActiveContentRequest) =
            throw UnsupportedOperationException()
    }

    private val request = TrackContentRequest("campaign-1", "content-1", "print-1", "close")

    @Test
    fun `closing hides the banner, expires the active content and tracks the close, even when tracking fails`() = runBlocking {
        // Kept in its own variable so the test can read its expireContent flow after the close.
        val expire = ExpireActiveContentUseCaseImpl()
        val useCase = CloseBannerUseCaseImpl(expire, TrackContentActionUseCaseImpl(repository(ResultOf.Failure(TrackContentException.Network))))

        // The tracking failure is returned as the close's own result rather than swallowed.
        assertEquals(ResultOf.Failure(TrackContentException.Network), useCase.invoke(request, BannerType.Bottom))

        // Read with first() after invoke has returned, the flow gives the closed campaign id
        // together with the banner type.
        assertEquals(ClosedBanner("campaign-1", BannerType.Bottom), useCase.closedBanner.first())
        assertEquals(ExpireContent, expire.expireContent.first())
        // The request was tracked exactly once and passed through unchanged.
        assertEquals(listOf(request), tracked)
    }
}
