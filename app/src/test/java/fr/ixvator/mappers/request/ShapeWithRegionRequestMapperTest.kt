/*
 * Checks that ShapeWithRegionRequestMapper sends a City's zip code and label as zipcode and city,
 * with the key and full_location_data set to "1".
 */
package fr.ixvator.mappers.request

import fr.ixvator.core.references.City
import org.junit.Assert.assertEquals
import org.junit.Test

class ShapeWithRegionRequestMapperTest {

    @Test
    fun `the shape of a city is asked for by its zip code and label, with full location data`() {
        val params = ShapeWithRegionRequestMapper("api-key", City(label = "Lyon", zipCode = "69001")).map()

        assertEquals("69001", params["zipcode"])
        assertEquals("Lyon", params["city"])
        assertEquals("1", params["full_location_data"])
        assertEquals("api-key", params["key"])
    }
}
