/*
 * Confirms a shipment through LanmeTraRepository with the product URL, checkout URL and channel.
 */
package app.purchase3

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.parcel.model.CollectionWrapper
import app.purchase.p2p.LanmeTraRepository
import kotlin.NoWhenBranchMatchedException

class PurchaseRepository(private val api: LanmeTraRepository) {
    suspend fun createPurchase(
        productUrl: String,
        checkoutUrl: String,
        channel: String
    ): Outcome<*, *> {
        // The failure is passed through unmapped. Any Outcome subtype other than Success or
        // Failure throws NoWhenBranchMatchedException.
        return when (val outcome = api.confirmShipment(productUrl, checkoutUrl, channel)) {
            is Success -> {
                // The payload from confirmShipment is discarded, and callers receive only
                // CollectionWrapper.
                Success(CollectionWrapper)
            }
            is Failure -> outcome
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
