package com.fenlelia.libraries.cgaddetailrules.shippingmethods

import fr.ixvator.core.ad.Ad

/**
 * Decides whether the shipping methods list is shown for an ad.
 */
fun interface ShowShippingMethods {

    /**
     * Returns if we must show the list of available shipping methods
     */
    operator fun invoke(ad: Ad, hasAvailableShipper: Boolean): Boolean
}
