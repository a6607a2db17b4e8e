/*
 * Tests OpenIncidentUseCase. Its purchase id, reason and optional description reach the repository
 * unchanged, and a success is returned as is. Repository failures are mapped:
 * ActionNotAllowedException keeps its meaning, and GenericException becomes TechnicalException.
 * The fake repository records each call as a Triple.
 */
package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.repository.OpenIncidentRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenIncidentUseCaseTest {

    private class FakeRepository(val answer: ResultOf<Unit, PurchaseActionException>) : OpenIncidentRepository {
        /**
         * Purchase id, reason and description of each call, in order. The description may be null.
         */
        val calls = mutableListOf<Triple<String, String, String?>>()
        override suspend fun openIncident(purchaseId: String, reason: String, description: String?) =
            answer.also { calls += Triple(purchaseId, reason, description) }
    }

    @Test
    fun `the incident reaches the repository and a success is returned as is`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))

        // The use case is invoked with a null description, which the repository receives as null.
        val result = OpenIncidentUseCase(repository)("p-1", "damaged", null)

        assertEquals(ResultOf.Success(Unit), result)
        assertEquals(listOf(Triple("p-1", "damaged", null)), repository.calls)
    }

    @Test
    fun `repository failures are mapped to purchase exceptions`() = runBlocking {
        // A local suspend helper builds a use case over a failing fake and opens an incident, so
        // each case needs only the error to inject.
        suspend fun failWith(error: PurchaseActionException) =
            OpenIncidentUseCase(FakeRepository(ResultOf.Failure(error)))("p-1", "missing", "box empty")

        // Not allowed stays not allowed.
        assertEquals(
            ResultOf.Failure(PurchaseException.ActionNotAllowedException),
            failWith(PurchaseActionException.ActionNotAllowedException),
        )
        // A generic failure becomes technical.
        assertEquals(
            ResultOf.Failure(PurchaseException.TechnicalException),
            failWith(PurchaseActionException.GenericException),
        )
    }
}
