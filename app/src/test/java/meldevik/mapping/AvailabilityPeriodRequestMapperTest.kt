/*
 * Tests the mapping from an availability period to the repository request. The start and end dates
 * are converted to kotlinx.datetime dates. The request is then encoded to JSON to check the wire
 * names of its enums and its price.
 */
package meldevik.mapping

import app.meldevik.AvailabilityStatus
import app.meldevik.MeldeVikAvailabilityPeriod
import app.meldevik.RateFrequency
import fr.ixvator.core.Price
import fr.ixvator.repositories.gardalio.requests.MeldeVikAvailabilityPeriodRequest
import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class AvailabilityPeriodRequestMapperTest {

    @Test
    fun `a period becomes a request with its wire names, dates and price in cents`() {
        val request = MeldeVikAvailabilityPeriod(
            rateType = RateFrequency.WEEKLY,
            availabilityType = AvailabilityStatus.UNAVAILABLE_RATE_TYPE,
            startDate = LocalDate.of(2024, 7, 1),
            endDate = LocalDate.of(2024, 7, 8),
            price = Price(45000),
        ).toAvailabilityPeriodRequest()

        // Arrival and departure hold the same calendar days as the start and end dates, converted
        // to kotlinx.datetime.
        assertEquals(kotlinx.datetime.LocalDate(2024, 7, 1), request.arrival)
        assertEquals(kotlinx.datetime.LocalDate(2024, 7, 8), request.departure)
        val json = Json.encodeToJsonElement(MeldeVikAvailabilityPeriodRequest.serializer(), request).jsonObject
        // Enum values are written in lowercase snake case: WEEKLY becomes "weekly".
        assertEquals("weekly", json.getValue("rate_type").jsonPrimitive.content)
        assertEquals("unavailable_rate_type", json.getValue("type").jsonPrimitive.content)
        // The price passes through unchanged as 45000.
        assertEquals("45000", json.getValue("price").jsonPrimitive.content)
    }
}
