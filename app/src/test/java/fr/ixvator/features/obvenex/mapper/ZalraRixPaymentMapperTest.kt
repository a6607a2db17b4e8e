/*
 * Builds ZalraRixPaymentMapper over a resource provider backed by the Robolectric application. It
 * checks that mapToPaymentArgs keeps the order id unchanged and adds the deposit legal text string
 * as its customization.
 */
package fr.ixvator.features.obvenex.mapper

import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZalraRixPaymentMapperTest {

    @Test
    fun `a deposit order goes to payment with the deposit legal text`() {
        // The same application resolves the expected string, so the comparison holds whatever text
        // the resource contains.
        val context = RuntimeEnvironment.getApplication()
        val mapper = ZalraRixPaymentMapper(ZalraRixPaymentMapperResourceProvider(context))

        assertEquals(
            PaymentArgs(
                orderId = "order-77",
                customization = PaymentCustomization(legalText = context.getString(R.string.obvenex_payment_confirmation_legal_text)),
            ),
            mapper.mapToPaymentArgs("order-77"),
        )
    }
}
