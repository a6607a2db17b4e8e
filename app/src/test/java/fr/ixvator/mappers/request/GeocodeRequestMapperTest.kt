/*
 * Checks that GeocodeRequestMapper sends the key, the zip code and fixed app id, source and
 * application values, and adds city and address only when they are not null.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GeocodeRequestMapperTest {

    @Test
    fun `the zip code is geocoded with the city and address only when they are known`() {
        val base = mapOf("app_id" to "YOUR_APP_ID", "key" to "api-key", "zipcode" to "75001", "source" to "android", "application" to "newad")

        assertEquals(base + mapOf("city" to "Paris", "address" to "1 rue X"), GeocodeRequestMapper("api-key", "75001", "Paris", "1 rue X").map())
        assertEquals(base, GeocodeRequestMapper("api-key", "75001", null, null).map())
    }
}
