/*
 * Checks toShippingProviderIcon. Carrier ids are matched to a logo drawable whatever their case,
 * and an unknown or null id yields -1 as the no-icon value.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingProviderExtensionsTest {

    @Test
    fun `a known carrier id gives its logo whatever the case, any other gives no icon`() {
        assertEquals(R.drawable.p2p_legacy_kleinanzeigen_logo_shipping_dhl, "dhl".toShippingProviderIcon())
        assertEquals(R.drawable.p2p_legacy_kleinanzeigen_logo_shipping_hermes, "Hermes".toShippingProviderIcon())
        assertEquals(-1, "UPS".toShippingProviderIcon())
        assertEquals(-1, (null as String?).toShippingProviderIcon())
    }
}
