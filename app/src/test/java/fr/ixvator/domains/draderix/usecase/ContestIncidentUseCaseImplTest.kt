/*
 * Tests ContestIncidentUseCaseImpl, which passes the purchase id and the optional buyer message to
 * contestIncident. A success is returned as is, and a GenericException is turned into
 * TechnicalException. The fake repository records each contest and throws
 * UnsupportedOperationException from every other method, so an unexpected call fails the test.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseActionException
import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.domains.draderix.repository.DradeRixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContestIncidentUseCaseImplTest {

    private class FakeRepository(private val result: ResultOf<Unit, PurchaseActionException>) : DradeRixRepository {
        /**
         * Purchase id and message pairs, in call order. The message may be null.
         */
        val contested = mutableListOf<Pair<String, String?>>()
        /**
         * Records the call, then returns the canned result.
         */
        override suspend fun contestIncident(purchaseId: String, message: String?) = result.also { contested += purchaseId to message }
        override suspend fun getElroNixPageInfo(purchaseId: String): ResultOf<ElroNixPageInfo, out Throwable> =
            throw UnsupportedOperationException()
        override suspend fun resolveWithConformityConfirmed(purchaseId: String) = throw UnsupportedOperationException()
        override suspend fun resolveWithCancellation(purchaseId: String) = throw UnsupportedOperationException()
    }

    @Test
    fun `the incident is contested with the buyer's message and a generic failure is technical`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))
        assertEquals(ResultOf.Success(Unit), ContestIncidentUseCaseImpl(repository)("42", "Item was broken"))
        // The explicit type matches the nullable message stored in contested.
        assertEquals(listOf<Pair<String, String?>>("42" to "Item was broken"), repository.contested)
        // A null message is accepted, and the generic failure is reported as technical.
        assertEquals(
            ResultOf.Failure(PurchaseException.TechnicalException),
            ContestIncidentUseCaseImpl(FakeRepository(ResultOf.Failure(PurchaseActionException.GenericException)))("42", null),
        )
    }
}
