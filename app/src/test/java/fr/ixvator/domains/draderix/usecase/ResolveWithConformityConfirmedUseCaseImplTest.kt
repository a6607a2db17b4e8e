/*
 * Tests that ResolveWithConformityConfirmedUseCaseImpl calls resolveWithConformityConfirmed with
 * the purchase id. Success(Unit) is turned into PurchaseSuccess.Success, and a
 * ConflictActionException is kept as PurchaseException's conflict. The fake repository records
 * each confirmed id and throws UnsupportedOperationException from every other method.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseActionException
import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.domains.draderix.model.PurchaseSuccess
import fr.ixvator.domains.draderix.repository.DradeRixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResolveWithConformityConfirmedUseCaseImplTest {

    private class FakeRepository(private val result: ResultOf<Unit, PurchaseActionException>) : DradeRixRepository {
        /**
         * Purchase ids passed to resolveWithConformityConfirmed, in order.
         */
        val confirmed = mutableListOf<String>()
        /**
         * Records the id, then returns the canned result.
         */
        override suspend fun resolveWithConformityConfirmed(purchaseId: String) = result.also { confirmed += purchaseId }
        override suspend fun getElroNixPageInfo(purchaseId: String): ResultOf<ElroNixPageInfo, out Throwable> =
            throw UnsupportedOperationException()
        override suspend fun resolveWithCancellation(purchaseId: String) = throw UnsupportedOperationException()
        override suspend fun contestIncident(purchaseId: String, message: String?) = throw UnsupportedOperationException()
    }

    @Test
    fun `confirming conformity resolves the incident of the purchase, a conflict is kept`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))
        assertEquals(ResultOf.Success(PurchaseSuccess.Success), ResolveWithConformityConfirmedUseCaseImpl(repository)("42"))
        // Exactly one confirmation, for purchase "42".
        assertEquals(listOf("42"), repository.confirmed)
        // A conflict from the repository comes out as the matching PurchaseException, not as a
        // technical error.
        assertEquals(
            ResultOf.Failure(PurchaseException.ConflictActionException),
            ResolveWithConformityConfirmedUseCaseImpl(FakeRepository(ResultOf.Failure(PurchaseActionException.ConflictActionException)))("42"),
        )
    }
}
