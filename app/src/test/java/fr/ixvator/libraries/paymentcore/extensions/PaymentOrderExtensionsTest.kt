package fr.ixvator.libraries.paymentcore.extensions

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentOrderExtensionsTest {

    private fun item(category: String, type: String, cents: Long) =
        PaymentOrder.Item("item", Price(cents), mapOf("category" to category, "type" to type))

    @Test
    fun `location amounts come from the first vacations item of each type`() {
        val order = PaymentOrder(
            items = listOf(
                item("immo", "tourist_tax", 100),
                item("vacations", "tourist_tax", 250),
                item("vacations", "tourist_tax", 999),
                item("vacations", "host_deposit", 30000),
            ),
            requestedPayments = emptyList(),
        )

        assertEquals(Price(250), order.locationTouristTaxCents)
        assertEquals(Price(30000), order.locationDepositCents)
        assertNull(order.locationFeesCents)
    }
}
