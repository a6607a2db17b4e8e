/*
 * Models a buyer offer's shipping choice as one of three sealed variants, each carrying its cost.
 */
package fr.ixvator.p2pbuyeroffer.usecase.models

import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero

sealed class BuyerOfferShippingInfo(
    val cost: Price
) {
    class MondialRelayShippingInfo(cost: Price) : BuyerOfferShippingInfo(cost)

    class CustomDeliveryShippingInfo(cost: Price) : BuyerOfferShippingInfo(cost)

    class NoShippingInfo(
        cost: Price
    ) : BuyerOfferShippingInfo(cost) {
        /**
         * Recomputed from the cost on every read and never stored.
         */
        val isEligibleToMondialRelayShipping: Boolean
            get() = cost.isGreaterThanZero()
    }
}
