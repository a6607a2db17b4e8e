/*
 * Checks that FiatPayment decodes payment_method by constant name and falls back to UNKNOWN for
 * any other string instead of failing.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class FiatPaymentTest {

    @Test
    fun `a known payment method decodes by its name and an unknown one falls back to UNKNOWN`() {
        // Every other field is fixed and uses snake_case keys; only payment_method varies between
        // the two decodes.
        fun payment(method: String) = Json.decodeFromString(
            FiatPayment.serializer(),
            """{"service_name":"gallery","count":1,"price_cents_tax_excl":100,"price_cents_tax_incl":120,"activation_method":"out_of_bundle","payment_method":"$method"}""",
        )

        assertEquals(AdOptionPaymentMethod.PAYPAL, payment("PAYPAL").paymentMethod)
        // "WALLET" matches no constant, yet decoding succeeds and gives UNKNOWN.
        assertEquals(AdOptionPaymentMethod.UNKNOWN, payment("WALLET").paymentMethod)
    }
}
