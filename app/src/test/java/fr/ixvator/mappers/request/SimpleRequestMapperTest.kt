/*
 * Checks when SimpleRequestMapper includes credentials.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SimpleRequestMapperTest {

    @Test
    fun `credentials are sent only when at least one is known`() {
        assertEquals(mapOf("app_id" to "app", "key" to "api-key"), SimpleRequestMapper("app", "api-key").map())
        // A null app id with a known key still yields both keys, with app_id mapped to null.
        assertEquals(mapOf("app_id" to null, "key" to "api-key"), SimpleRequestMapper(null, "api-key").map())
        // With no arguments the map is empty.
        assertEquals(emptyMap<String, String>(), SimpleRequestMapper().map())
    }
}
