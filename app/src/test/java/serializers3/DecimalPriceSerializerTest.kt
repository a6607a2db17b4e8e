/*
 * Checks the decimal price fields of PriceRangeResponse: 12500.5 reads as Price(1_250_050), so
 * prices hold hundredths; a whole 11000 is written back as 11000.0; and an absent upper bound
 * decodes to null and is left out when encoding.
 */
package serializers3

import fr.ixvator.core.Price
import fr.ixvator.repositories.garnotec.entity.PriceRangeResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalPriceSerializerTest {

    @Test
    fun `estimated prices are read and written as decimal euros, a missing bound stays unset`() {
        val range = Json.decodeFromString(PriceRangeResponse.serializer(), """{"price":12500.5,"lower_price":11000}""")
        assertEquals(PriceRangeResponse(price = Price(1_250_050L), lowerPrice = Price(1_100_000L), upperPrice = null), range)
        assertEquals("""{"price":12500.5,"lower_price":11000.0}""", Json.encodeToString(PriceRangeResponse.serializer(), range))
    }
}
