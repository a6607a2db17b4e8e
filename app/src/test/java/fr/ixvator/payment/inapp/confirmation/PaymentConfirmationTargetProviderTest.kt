package fr.ixvator.payment.inapp.confirmation

import fr.ixvator.libraries.paymentcore.model.Vertical
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentConfirmationTargetProviderTest {

    @Test
    fun `BDC and LDV get the new confirmation, the other verticals the old one`() {
        val provider = PaymentConfirmationTargetProvider_Factory.create().get()
        assertEquals(PaymentConfirmationTarget.NewConfirmation, provider.getConfirmationTarget(Vertical.BDC))
        assertEquals(PaymentConfirmationTarget.NewConfirmation, provider.getConfirmationTarget(Vertical.LDV))
        listOf(Vertical.PREMIUM, Vertical.RealEstate, Vertical.OTHER).forEach {
            assertEquals(PaymentConfirmationTarget.OldConfirmation, provider.getConfirmationTarget(it))
        }
    }
}
