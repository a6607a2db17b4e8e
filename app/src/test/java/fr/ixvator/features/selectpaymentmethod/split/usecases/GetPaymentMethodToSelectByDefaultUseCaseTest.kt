/*
 * Checks which payment method the split flow preselects from a list of offered methods. Every case
 * passes the same 5000-cent amount, so only the list changes between calls.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetPaymentMethodToSelectByDefaultUseCaseTest {

    private val useCase = GetPaymentMethodToSelectByDefaultUseCase()

    @Test
    fun `the card is preselected unless 3x installments are offered`() = runBlocking {
        // Paypal with Card gives Card. Card with 3x gives null, and Paypal with 4x gives null, so
        // in those cases no method is preselected.
        assertEquals(PaymentMethod.Card, useCase(listOf(PaymentMethod.Paypal, PaymentMethod.Card), Price(cents = 5000)))
        assertNull(useCase(listOf(PaymentMethod.Card, PaymentMethod.Installments3x), Price(cents = 5000)))
        assertNull(useCase(listOf(PaymentMethod.Paypal, PaymentMethod.Installments4x), Price(cents = 5000)))
    }
}
