/*
 * Tests that the active-content locations use case asks the repository once and keeps only the
 * locations the test expects to map to LocationId values. It then answers later calls without
 * asking again, and asks again after the expiration use case fires. A fake repository replays
 * queued results in order and counts its calls. The use case runs on the test's unconfined scope,
 * which tearDown cancels.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionResponse
import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.ActiveContentException
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.ActiveContentLocations
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.selfpromotion.LocationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GetActiveContentLocationsUseCaseImplTest {

    /**
     * Each call takes the next queued result with removeFirst, so a call beyond the two queued
     * results throws NoSuchElementException instead of returning a default; the other repository
     * methods throw because this test must never reach them.
     */
    private class FakeSelfPromotionRepository(
        val results: ArrayDeque<ResultOf<ActiveContentLocations, ActiveContentException>>
    ) : SelfPromotionRepository {
        var activeContentCalls = 0

        override suspend fun getLocationsWithActiveContent(
            activeContentRequest: ActiveContentRequest,
        ): ResultOf<ActiveContentLocations, ActiveContentException> {
            activeContentCalls++
            return results.removeFirst()
        }

        override suspend fun getSelfPromotion(request: SelfPromotionRequest): ResultOf<SelfPromotionResponse, SelfPromotionError> =
            throw UnsupportedOperationException()

        override suspend fun trackContentAction(trackContentRequest: TrackContentRequest): ResultOf<Unit, TrackContentException> =
            throw UnsupportedOperationException()
    }

    /**
     * Unconfined dispatching starts any coroutine the use case launches on this scope at once in
     * the calling thread; the separate Job lets tearDown cancel that work without touching
     * runBlocking.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun `known locations are kept, served from the cache, and fetched again once content expires`() = runBlocking {
        val repository = FakeSelfPromotionRepository(
            ArrayDeque(
                listOf(
                    ResultOf.Success(ActiveContentLocations(listOf("adview_bdc", "unknown_place", "direct_payment"))),
                    ResultOf.Failure(ActiveContentException.Network),
                )
            )
        )
        val expire = ExpireActiveContentUseCaseImpl()
        val useCase = GetActiveContentLocationsUseCaseImpl(
            buildActiveContentRequestUseCase = object : BuildActiveContentRequestUseCase {
                // Every request is a default ActiveContentRequest, since the fake ignores its
                // argument.
                override fun invoke() = ActiveContentRequest()
            },
            expireActiveContentUseCase = expire,
            selfPromotionRepository = repository,
            scope = scope,
        )

        // Of the three names returned, the test expects the unknown one to be dropped and the
        // other two to come back in their original order as ADVIEW_BDC and P2P_DIRECT_PAYMENT.
        assertEquals(listOf(LocationId.ADVIEW_BDC, LocationId.P2P_DIRECT_PAYMENT), useCase().toList())
        assertEquals(listOf(LocationId.ADVIEW_BDC, LocationId.P2P_DIRECT_PAYMENT), useCase().toList())
        // One repository call after two use case calls shows that the second answer came from what
        // the first call kept.
        assertEquals(1, repository.activeContentCalls)

        expire()

        // After the expiration signal the repository is asked again; its failure leaves no location.
        assertEquals(emptyList<LocationId>(), useCase())
        // The count reaching two confirms that the second queued result, the Network failure, was
        // consumed.
        assertEquals(2, repository.activeContentCalls)
    }
}
