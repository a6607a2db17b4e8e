/*
 * Checks that CancelPurchaseUseCaseImpl passes the purchase id with PurchaseAction.Cancel to
 * PurchaseActionRepository and returns the repository's result unchanged. The fake repository
 * records each call as an (id, action) pair and always succeeds.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseAction
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.domains.purchase.repositories.PurchaseActionRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CancelPurchaseUseCaseImplTest {

    @Test
    fun `cancelling sends the cancel action for the purchase`() = runBlocking {
        val actions = mutableListOf<Pair<String, PurchaseAction>>()
        val repository = object : PurchaseActionRepository {
            override suspend fun actionOnPurchase(
                purchaseId: String,
                action: PurchaseAction,
            ): ResultOf<PurchaseSuccess, PurchaseException> {
                actions += purchaseId to action
                return ResultOf.Success(PurchaseSuccess.Success)
            }
        }

        assertEquals(ResultOf.Success(PurchaseSuccess.Success), CancelPurchaseUseCaseImpl(repository)("purchase-9"))
        // Exactly one call was recorded, so the use case sends a single action and does not retry.
        assertEquals(listOf<Pair<String, PurchaseAction>>("purchase-9" to PurchaseAction.Cancel), actions)
    }
}
