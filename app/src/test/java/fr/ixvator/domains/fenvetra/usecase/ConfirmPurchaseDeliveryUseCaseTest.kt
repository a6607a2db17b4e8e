/*
 * Tests how ConfirmPurchaseDeliveryUseCase maps the repository's answer. AlreadyReported reads as
 * PurchaseAlreadyValidated, and GenericException becomes TechnicalException. The fake repository
 * ignores the purchase id and the action, and returns a fixed result.
 */
package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.model.PurchaseSuccess
import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfirmPurchaseDeliveryUseCaseTest {

    /**
     * Builds a use case over a repository that always returns the given result.
     */
    private fun useCase(result: ResultOf<PurchaseActionSuccess, PurchaseActionException>) =
        ConfirmPurchaseDeliveryUseCase(object : ConfirmPurchaseDeliveryRepository {
            override suspend fun actionOnPurchase(purchaseId: String, action: PurchaseActionFromDomain) = result
        })

    @Test
    fun `a delivery already reported reads as already validated and a generic failure as technical`() = runBlocking {
        // AlreadyReported is treated as a success meaning the purchase was already validated, not
        // as an error.
        assertEquals(
            ResultOf.Success(PurchaseSuccess.PurchaseAlreadyValidated),
            useCase(ResultOf.Success(PurchaseActionSuccess.AlreadyReported))("p42"),
        )
        // A generic failure becomes TechnicalException.
        assertEquals(
            ResultOf.Failure(PurchaseException.TechnicalException),
            useCase(ResultOf.Failure(PurchaseActionException.GenericException))("p42"),
        )
    }
}
