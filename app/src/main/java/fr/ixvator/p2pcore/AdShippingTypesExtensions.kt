package fr.ixvator.p2pcore

import app.ad.extensions.getShippingTypes
import fr.ixvator.core.ad.Ad

/**
 * The ad's shipping types, read from its "shipping_type" parameter by the [getShippingTypes] rule.
 */
val Ad.shippingTypes: List<String>
    get() = getShippingTypes()
