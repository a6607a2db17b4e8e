/*
 * Fetches a pickup code through LanmeTraRepository and converts success into the domain PickupCode
 * type.
 */
package app.purchase3

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository
import fr.ixvator.domains.purchase.models.PickupCode
import kotlin.NoWhenBranchMatchedException

class PickupCodeRepository(private val api: LanmeTraRepository) {
    suspend fun getPickupCode(id: String): Outcome<*, *> {
        val outcome = api.getPickupCode(id)
        // Failure is returned exactly as received, with no error mapping. Any other Outcome
        // subtype throws NoWhenBranchMatchedException.
        return when (outcome) {
            is Success -> {
                val pickupCode = outcome.value
                // Only the code field is copied into the domain object.
                Success(PickupCode(pickupCode.code))
            }
            is Failure -> outcome
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
