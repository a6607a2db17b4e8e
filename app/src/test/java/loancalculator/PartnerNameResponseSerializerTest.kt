/*
 * Tests JSON decoding of a loan partner response. The partner name is matched by its serial name,
 * and an unknown name becomes UNKNOWN instead of failing. Encoding writes the serial name.
 */
package loancalculator

import fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse
import fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PartnerNameResponseSerializerTest {

    @Test
    fun `a loan partner name decodes by its serial name and an unknown one falls back to UNKNOWN`() {
        assertEquals(
            LoanCalculatorPartnerResponse(PartnerNameResponse.MEILLEURTAUX, 3.5f),
            Json.decodeFromString<LoanCalculatorPartnerResponse>("""{"partner_name":"meilleurtaux","interest_rate":3.5}"""),
        )
        assertEquals(
            LoanCalculatorPartnerResponse(PartnerNameResponse.UNKNOWN, 1f),
            Json.decodeFromString<LoanCalculatorPartnerResponse>("""{"partner_name":"new_bank","interest_rate":1}"""),
        )
        // The custom serializer writes the lowercase serial name, not the enum constant name.
        assertEquals("\"credit_agricole\"", Json.encodeToString(PartnerNameResponseSerializer, PartnerNameResponse.CREDIT_AGRICOLE))
    }
}
