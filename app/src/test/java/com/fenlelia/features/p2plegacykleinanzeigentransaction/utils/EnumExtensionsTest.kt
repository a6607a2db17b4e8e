/*
 * Checks equalsOneOf on a nullable ShippingPaymentFlow: it is true only when the value is among
 * the listed flows.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingPaymentFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumExtensionsTest {

    @Test
    fun `a flow matches only when it is one of those listed, and a missing flow matches nothing`() {
        val flow: ShippingPaymentFlow? = ShippingPaymentFlow.INTEGRATED
        assertTrue(flow.equalsOneOf(ShippingPaymentFlow.MANUAL, ShippingPaymentFlow.INTEGRATED))
        assertFalse(flow.equalsOneOf(ShippingPaymentFlow.MANUAL, ShippingPaymentFlow.FULL_PROMOTION))

        val none: ShippingPaymentFlow? = null
        // A null receiver gives false here even though null is one of the listed values.
        assertFalse(none.equalsOneOf(ShippingPaymentFlow.MANUAL, null))
    }
}
