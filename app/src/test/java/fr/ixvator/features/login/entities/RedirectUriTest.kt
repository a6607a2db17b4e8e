/*
 * Reads query parameters through RedirectUri.get. A percent-encoded value comes back decoded and a
 * missing key gives null. An opaque mailto uri also gives null, even though its text contains the
 * key.
 */
package fr.ixvator.features.login.entities

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectUriTest {

    @Test
    fun `a query value is read from the redirect, and is absent when missing or the uri is opaque`() {
        val redirect = RedirectUri("fr.ixvator.app://login/callback?code=abc%20d&state=s1")

        assertEquals("abc d", redirect.get("code"))
        assertEquals("s1", redirect.get("state"))
        assertEquals(null, redirect.get("error"))
        assertEquals(null, RedirectUri("mailto:someone@example.com?code=1").get("code"))
    }
}
