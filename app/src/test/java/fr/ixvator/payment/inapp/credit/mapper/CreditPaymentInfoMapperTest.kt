/*
 * Tests the mapping from a credit balance and an optional amount to credit payment info, holding
 * the amount paid and the balance left.
 */
package fr.ixvator.payment.inapp.credit.mapper

import app.offers.CreditBalance
import fr.ixvator.core.Price
import fr.ixvator.payment.inapp.credit.model.CreditPaymentInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class CreditPaymentInfoMapperTest {

    @Test
    fun `paying with credit leaves the balance less the amount, and no amount leaves it whole`() {
        // 5000 less 1500 leaves 3500.
        assertEquals(CreditPaymentInfo(Price(1500), Price(3500)), CreditBalance(Price(5000)).toCreditPaymentInfo(Price(1500)))
        assertEquals(CreditPaymentInfo(Price.ZERO, Price(5000)), CreditBalance(Price(5000)).toCreditPaymentInfo(null))
    }
}
