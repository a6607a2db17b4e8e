/*
 * Tests that HideSpotlightUseCaseImpl passes the ad id and step to hideSpotlight. A success is
 * returned as is, and a repository failure is replaced by DefaultError. The fake repository
 * records each hide request and fails through error() if any other method is called.
 */
package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HideSpotlightUseCaseImplTest {

    private class FakeRepository(val answer: ResultOf<Unit, SpotlightError>) : DiscoveryP2PVehicleRepository {
        /**
         * Ad id and step pairs passed to hideSpotlight, in call order.
         */
        val hidden = mutableListOf<Pair<String, Step>>()
        /**
         * error() throws IllegalStateException, so the test fails if the use case calls anything
         * but hideSpotlight.
         */
        override suspend fun getSpotlight(): ResultOf<Spotlight, SpotlightError> = error("not used")
        override suspend fun isSpotlightHidden(listId: String, step: Step): ResultOf<Boolean, SpotlightError> = error("not used")
        /**
         * Records the request, then returns the canned answer.
         */
        override suspend fun hideSpotlight(listId: String, step: Step) = answer.also { hidden += listId to step }
    }

    @Test
    fun `hiding is stored for the ad and step and a failure becomes the default error`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))

        assertEquals(ResultOf.Success(Unit), HideSpotlightUseCaseImpl(repository)("42", Step.SELLER_PAYOUT))
        assertEquals(listOf("42" to Step.SELLER_PAYOUT), repository.hidden)

        // NotFound from the repository comes out as DefaultError, so the specific error is not
        // kept.
        assertEquals(
            ResultOf.Failure(SpotlightError.DefaultError),
            HideSpotlightUseCaseImpl(FakeRepository(ResultOf.Failure(SpotlightError.NotFound)))("42", Step.AWARENESS),
        )
    }
}
