/*
 * Models the shipping options an ad can offer as a closed set of variants, each with a base price
 * and a price. The two in-person variants report null for both, while each carrier variant
 * requires non-null values, so a null price marks an option with no shipping cost.
 */
package com.fenlelia.libraries.cgaddetailrules.tag.model

import fr.ixvator.core.Price

sealed class CgShippingType {

    /**
     * Nullable only so the in-person objects can report no price; carrier subclasses narrow both
     * to non-null.
     */
    abstract val basePrice: Price?
    abstract val price: Price?

    data object FaceToFace : CgShippingType() {
        override val basePrice: Price? = null
        override val price: Price? = null
    }

    data object ClickAndCollect : CgShippingType() {
        override val basePrice: Price? = null
        override val price: Price? = null
    }

    data class MondialRelay(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class Colissimo(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class CourrierSuivi(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class Shop2Shop(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class Hermes(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class Dhl(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()

    data class CustomDelivery(
        override val basePrice: Price,
        override val price: Price
    ) : CgShippingType()
}
