/*
 * Checks how the request id is read from a redirect URL: the first request_id parameter wins, and
 * an empty value throws IllegalArgumentException.
 */
package fr.ixvator.features.accountphonenumberpart.entities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AccountPhoneNumberPartMappersTest {

    @Test
    fun `the request id is read from the first request_id query parameter of the redirect url`() {
        val success = "https://auth.example.com/phone?foo=bar&request_id=abc123&request_id=other"
            .toInitPhoneNumberUpdateSuccess()

        assertEquals("abc123", success.requestId)
    }

    @Test
    fun `a url without a request id value is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            "https://auth.example.com/phone?request_id=".toTorvaDorUpdateSuccess()
        }
    }
}
