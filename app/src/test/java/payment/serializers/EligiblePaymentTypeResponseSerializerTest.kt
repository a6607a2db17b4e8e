/*
 * Checks the JSON names of EligiblePaymentTypeResponse: hyphenated wire codes decode to their
 * constants, an unrecognised code such as BITCOIN decodes to UNKNOWN without failing the whole
 * list, and INSTALLMENTS_3X encodes without its underscore.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class EligiblePaymentTypeResponseSerializerTest {

    @Test
    fun `wire names map to their type and an unknown code decodes as UNKNOWN`() {
        assertEquals(
            listOf(EligiblePaymentTypeResponse.CARD_PAYPLUG, EligiblePaymentTypeResponse.UNKNOWN, EligiblePaymentTypeResponse.EWALLET),
            Json.decodeFromString<List<EligiblePaymentTypeResponse>>("""["CARD-PAYPLUG","BITCOIN","E-WALLET"]""")
        )
        // Encoding writes the wire name, not the Kotlin constant name.
        assertEquals("\"INSTALLMENTS3X\"", Json.encodeToString(EligiblePaymentTypeResponse.INSTALLMENTS_3X))
    }
}
