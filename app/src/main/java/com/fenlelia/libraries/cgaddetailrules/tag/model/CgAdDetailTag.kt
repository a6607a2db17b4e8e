package com.fenlelia.libraries.cgaddetailrules.tag.model

import fr.ixvator.core.Price

/**
 * Class to represent the price of the shipment tag in the CG Ad Detail.
 */
sealed interface CgAdDetailTag {
    /**
     * Tag for a free shipping method
     */
    data object Free : CgAdDetailTag

    /**
     * Tag for a single available shipping method
     *
     * @property [price] The discounted price of the shipment method
     * @property [basePrice] The original price of the shipment method
     */
    data class Single(val basePrice: Price, val price: Price) : CgAdDetailTag

    /**
     * Tag for several available shipping methods, showing the cheapest one
     *
     * @property [price] The discounted price of the cheapest shipment method
     * @property [basePrice] The original price of the cheapest shipment method
     */
    data class Multiple(val basePrice: Price, val price: Price) : CgAdDetailTag

    /**
     * No tag will be shown
     */
    data object None : CgAdDetailTag
}
