/*
 * A PaymentResult holding an order UUID and the paid DalbeViaAd.
 */
package dalbevia

import fr.ixvator.features.dalbevia.models.DalbeViaAd
import java.util.UUID

data class Success(val orderId: UUID, val paymentAd: DalbeViaAd) : PaymentResult()
