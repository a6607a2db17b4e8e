/*
 * Checks that GetAdRequestMapper sends only the app id and key as parameters and puts the ad id in
 * finalUrl as an ad_id query.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GetAdRequestMapperTest {

    @Test
    fun `the credentials are posted and the ad id goes in the query`() {
        val mapper = GetAdRequestMapper("app", "api-key", "42")

        assertEquals(mapOf("app_id" to "app", "key" to "api-key"), mapper.map())
        assertEquals("?ad_id=42", mapper.finalUrl)
    }
}
