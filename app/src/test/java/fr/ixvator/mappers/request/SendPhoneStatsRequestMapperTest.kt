/*
 * Checks that SendPhoneStatsRequestMapper sends the key, the ad id and a fixed phone_click action.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SendPhoneStatsRequestMapperTest {

    @Test
    fun `a phone click is counted for the ad`() {
        // Only three keys are asserted, so other entries in the map go unchecked.
        val params = SendPhoneStatsRequestMapper("api-key", "42").map()

        assertEquals("api-key", params["key"])
        assertEquals("42", params["id"])
        assertEquals("phone_click", params["action"])
    }
}
