/*
 * Checks that GetPhoneNumberRequestMapper sends the key, the ad id as list_id and text set to 1;
 * no other parameters are checked.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GetPhoneNumberRequestMapperTest {

    @Test
    fun `the phone number of an ad is asked for as text`() {
        val params = GetPhoneNumberRequestMapper("api-key", "42").map()

        assertEquals("api-key", params["key"])
        assertEquals("42", params["list_id"])
        assertEquals("1", params["text"])
    }
}
