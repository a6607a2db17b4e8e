/*
 * Tests how ResolveWithCancellationUseCaseImpl maps the repository's result. Success(Unit) becomes
 * PurchaseSuccess.Success, and ActionNotAllowedException keeps its meaning as the
 * PurchaseException of the same name. The fake answers three of its four methods with the same
 * result.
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

class ResolveWithCancellationUseCaseImplTest {

    private class FakeRepository(private val result: ResultOf<Unit, PurchaseActionException>) : DradeRixRepository {
        /**
         * The only method that throws. The others return the canned result.
         */
        override suspend fun getElroNixPageInfo(purchaseId: String): ResultOf<ElroNixPageInfo, out Throwable> =
            throw UnsupportedOperationException()
        override suspend fun resolveWithConformityConfirmed(purchaseId: String) = result
        /**
         * Nothing is recorded here, so this test checks only how the result is mapped.
         */
        override suspend fun resolveWithCancellation(purchaseId: String) = result
        override suspend fun contestIncident(purchaseId: String, message: String?) = result
    }

    @Test
    fun `success becomes PurchaseSuccess and repository failures are mapped`() = runBlocking {
        assertEquals(
            ResultOf.Success(PurchaseSuccess.Success),
            ResolveWithCancellationUseCaseImpl(FakeRepository(ResultOf.Success(Unit)))("42"),
        )
        // The repository's ActionNotAllowedException becomes PurchaseException's
        // ActionNotAllowedException.
        assertEquals(
            ResultOf.Failure(PurchaseException.ActionNotAllowedException),
            ResolveWithCancellationUseCaseImpl(
                FakeRepository(ResultOf.Failure(PurchaseActionException.ActionNotAllowedException))
            )("42"),
        )
    }
}
