/*
 * Checks the main-flow default selection, which is called with the offered methods only and no
 * amount.
 */
package fr.ixvator.features.selectpaymentmethod.usecases

import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetPaymentMethodToSelectByDefaultUseCaseTest {

    private val useCase = GetPaymentMethodToSelectByDefaultUseCase()

    @Test
    fun `the e-wallet wins over the card and installments are never preselected`() {
        // EWallet wins over Card, Card is still chosen when 3x comes before it, and a list holding
        // only installment methods gives null.
        assertEquals(PaymentMethod.EWallet, useCase(listOf(PaymentMethod.Card, PaymentMethod.EWallet)))
        assertEquals(PaymentMethod.Card, useCase(listOf(PaymentMethod.Installments3x, PaymentMethod.Card)))
        assertNull(useCase(listOf(PaymentMethod.Installments3x, PaymentMethod.Installments4x)))
    }
}
