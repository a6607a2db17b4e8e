/*
 * Tests that IsSpotlightHiddenUseCaseImpl asks the repository with the spotlight's ad id and step.
 * A success is returned unchanged, and any failure becomes DefaultError. The fake repository
 * records each question it receives, and its other methods throw through error().
 */
package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.core.Price
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IsSpotlightHiddenUseCaseImplTest {

    private class FakeRepository(val hidden: ResultOf<Boolean, SpotlightError>) : DiscoveryP2PVehicleRepository {
        /**
         * Ad id and step pairs passed to isSpotlightHidden, in order.
         */
        val asked = mutableListOf<Pair<String, Step>>()
        override suspend fun getSpotlight(): ResultOf<Spotlight, SpotlightError> = error("not used")
        /**
         * Records the question, then returns the canned answer.
         */
        override suspend fun isSpotlightHidden(listId: String, step: Step) = hidden.also { asked += listId to step }
        override suspend fun hideSpotlight(listId: String, step: Step): ResultOf<Unit, SpotlightError> = error("not used")
    }

    /**
     * Of these fields, only the first value and the step are expected to reach the repository, as
     * the asked list shows.
     */
    private val spotlight = Spotlight("42", "Clio", null, Price(900_000), Step.INVITATION, null)

    @Test
    fun `the spotlight's ad and step are asked and any failure becomes the default error`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(true))

        // The Boolean from the repository is returned unchanged.
        assertEquals(ResultOf.Success(true), IsSpotlightHiddenUseCaseImpl(repository)(spotlight))
        assertEquals(listOf("42" to Step.INVITATION), repository.asked)

        // NotFound from the repository comes out as DefaultError.
        assertEquals(
            ResultOf.Failure(SpotlightError.DefaultError),
            IsSpotlightHiddenUseCaseImpl(FakeRepository(ResultOf.Failure(SpotlightError.NotFound)))(spotlight),
        )
    }
}
