/*
 * Forwards a request to validate a purchase's conformity to the repository and returns the
 * repository's outcome.
 */
package conformity

import order.HttpResponse
import app.order.OrderAction
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository

class ConformityValidator(@JvmField val service: LanmeTraRepository) {
    
    suspend fun validateConformity(purchaseId: String): Outcome<HttpResponse> {
        // Each case is rewrapped into a new Success or Failure that carries the same value or
        // error.
        return when (val result = service.actionOnPurchase(purchaseId, OrderAction.VALIDATE_CONFORMITY)) {
            is Success -> Success(result.value)
            is Failure -> Failure(result.error)
        }
    }
}
