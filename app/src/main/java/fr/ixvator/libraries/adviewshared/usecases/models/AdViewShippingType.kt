/*
 * Models an ad's shipping options as a closed set of cases: the two in-person cases have no
 * prices, while each carrier case holds a non-null base price and price.
 */
package fr.ixvator.libraries.adviewshared.usecases.models

import fr.ixvator.core.Price

sealed class AdViewShippingType {
    abstract val basePrice: Price?
    abstract val price: Price?

    object ClickAndCollect : AdViewShippingType() {
        override val basePrice: Price?
            get() = null
        override val price: Price?
            get() = null
    }

    object FaceToFace : AdViewShippingType() {
        override val basePrice: Price?
            get() = null
        override val price: Price?
            get() = null
    }

    /**
     * Each carrier is a data class, so its equality and hashCode come from both prices.
     */
    data class Hermes(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class Colissimo(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class MondialRelay(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class Dhl(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class CustomDelivery(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class Shop2Shop(override val basePrice: Price, override val price: Price) : AdViewShippingType()
    data class CourrierSuivi(override val basePrice: Price, override val price: Price) : AdViewShippingType()
}
