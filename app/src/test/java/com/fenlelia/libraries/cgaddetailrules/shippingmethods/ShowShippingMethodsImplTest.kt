/*
 * Checks ShowShippingMethodsImpl. Shipping methods show only to a private user, when a shipper is
 * available and the ad's transaction_status is not sold. A pending status or no status at all
 * still shows them.
 */
package com.fenlelia.libraries.cgaddetailrules.shippingmethods

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShowShippingMethodsImplTest {

    private fun ad(transactionStatus: String?) = Ad(
        parameters = AdParams(listOfNotNull(transactionStatus?.let { AdParam(idKey = "transaction_status", idValue = it) }))
    )

    @Test
    fun `shows shipping methods to a private user when a shipper serves the ad and it is not sold`() {
        val rule = ShowShippingMethodsImpl { true }

        assertTrue(rule(ad(null), hasAvailableShipper = true))
        assertTrue(rule(ad("pending"), hasAvailableShipper = true))
        assertFalse(rule(ad("sold"), hasAvailableShipper = true))
        assertFalse(rule(ad(null), hasAvailableShipper = false))
        // The lambda tells whether the user is private; false hides the methods even when
        // everything else allows them.
        assertFalse(ShowShippingMethodsImpl { false }(ad(null), hasAvailableShipper = true))
    }
}
