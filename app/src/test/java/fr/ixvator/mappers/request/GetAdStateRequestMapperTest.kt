/*
 * Checks GetAdStateRequestMapper: with true and 1 it adds action deleted and is_logged 1 and puts
 * the id in finalUrl, while with false and 0 it sends only the app id and key.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GetAdStateRequestMapperTest {

    @Test
    fun `a logged user's state request for a deleted ad asks for it by id`() {
        val mapper = GetAdStateRequestMapper("api-key", "123", true, 1)

        assertEquals(
            mapOf("app_id" to "YOUR_APP_ID", "key" to "api-key", "action" to "deleted", "is_logged" to "1"),
            mapper.map(),
        )
        assertEquals("?id=123", mapper.finalUrl)
        assertEquals(mapOf("app_id" to "YOUR_APP_ID", "key" to "api-key"), GetAdStateRequestMapper("api-key", "123", false, 0).map())
    }
}
