/*
 * Checks PriceLookupKt.findPrice over payment lines. The first line of the requested type wins,
 * and its first amount becomes the Price in cents. A missing type or an empty list gives null.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import app.order3.LineItemType
import app.order3.PaymentLine
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceLookupTest {

    private val lines = listOf(
        PaymentLine(LineItemType.AD, 1250L, null, null),
        PaymentLine(LineItemType.SHIPPING, 490L, 590L, 10),
        PaymentLine(LineItemType.SHIPPING, 999L, null, null),
    )

    @Test
    fun `the first line of the type gives the price in cents`() {
        // Two shipping lines exist, yet 490 is returned rather than 999; the line's second amount,
        // 590, plays no part.
        assertEquals(Price(490L), PriceLookupKt.findPrice(lines, LineItemType.SHIPPING))
        assertEquals(Price(1250L), PriceLookupKt.findPrice(lines, LineItemType.AD))
    }

    @Test
    fun `no line of the type or no lines give null`() {
        assertNull(PriceLookupKt.findPrice(lines, LineItemType.FEES))
        assertNull(PriceLookupKt.findPrice(emptyList(), LineItemType.AD))
    }
}
