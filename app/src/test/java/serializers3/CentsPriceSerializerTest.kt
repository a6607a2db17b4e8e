/*
 * CentsPriceSerializer reads JSON 12 as Price(1200) and writes Price(1299) as 12, so leftover
 * cents are truncated, not rounded.
 */
package serializers3

import fr.ixvator.core.Price
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CentsPriceSerializerTest {

    @Test
    fun `wire value is whole units, the price keeps cents and drops them when written`() {
        assertEquals(Price(1200), Json.decodeFromString(CentsPriceSerializer, "12"))
        assertEquals("12", Json.encodeToString(CentsPriceSerializer, Price(1299)))
    }
}
