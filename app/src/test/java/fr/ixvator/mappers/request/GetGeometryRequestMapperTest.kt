/*
 * Checks that GetGeometryRequestMapper sends the key, the zip code, json set to 1 and fixed app
 * id, source and application values, adding the city only when it is not null.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GetGeometryRequestMapperTest {

    @Test
    fun `the geometries of a zip code are asked as json, for one city only when it is known`() {
        val base = mapOf(
            "app_id" to "YOUR_APP_ID", "key" to "api-key", "zipcode" to "75001",
            "json" to "1", "source" to "android", "application" to "adview",
        )

        assertEquals(base + ("city" to "Paris"), GetGeometryRequestMapper("api-key", "75001", "Paris").map())
        assertEquals(base, GetGeometryRequestMapper("api-key", "75001", null).map())
    }
}
