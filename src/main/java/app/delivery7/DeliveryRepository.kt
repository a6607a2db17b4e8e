/*
 * Wraps two gateway calls for an ad and converts their failures into this layer's error types,
 * each call with its own mapper.
 */
package app.delivery7

import app.mapping.mapStatusType
import app.outcome.Outcome
import app.purchase.p2p.LanmeTraRepository
import app.shared.toPaymentMethod
import app.holder4.SingletonHolder

class DeliveryRepository(private val gateway: LanmeTraRepository) {

    /**
     * The payload of a successful cancel is dropped, so callers only get the SingletonHolder
     * marker; failures go through mapStatusType.
     */
    suspend fun syncItem(pAdId: String): Outcome<SingletonHolder> {
        return when (val response = gateway.cancelAllShippersOnAllAds(pAdId)) {
            is Outcome.Success -> Outcome.Success(SingletonHolder)
            is Outcome.Failure -> Outcome.Failure(error = response.error.mapStatusType())
        }
    }

    suspend fun fetchItem(pAdId: String, pAdCriteriaId: String, pAdCriteriaStatus: String): Outcome<Any> {
        return when (val response = gateway.getWarranties(pAdId, pAdCriteriaId, pAdCriteriaStatus)) {
            is Outcome.Success -> response
            is Outcome.Failure -> Outcome.Failure(
                error = response.error.toPaymentMethod(),
            )
        }
    }

}
