/*
 * Parses Set-Cookie style strings with Cookie.fromString. The leading name=value pair gives the
 * name and value. The semicolon-separated attributes that follow are kept in order, each with its
 * name and an optional value. isSecure comes from a Secure attribute matched in any case. Text
 * without both a name and a value gives null.
 */
package fr.ixvator.libraries.customerservicewebview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CookieTest {

    @Test
    fun `a cookie with attributes keeps them and sees Secure in any case`() {
        // The space after each semicolon is not kept in the attribute names.
        val cookie = Cookie.fromString("session=abc123; Path=/; secure; Max-Age=3600")!!

        assertEquals("session", cookie.name)
        assertEquals("abc123", cookie.value)
        assertTrue(cookie.isSecure)
        // Attributes keep their input order and spelling; the flag-only "secure" has a null value.
        assertEquals(
            listOf(
                Cookie.Attribute("Path", "/"),
                Cookie.Attribute("secure", null),
                Cookie.Attribute("Max-Age", "3600")
            ),
            cookie.attributes
        )
    }

    @Test
    fun `a bare name=value cookie has no attributes and is not secure`() {
        val cookie = Cookie.fromString("token=xyz")!!

        assertEquals("token", cookie.name)
        assertEquals("xyz", cookie.value)
        assertFalse(cookie.isSecure)
        assertTrue(cookie.attributes.isEmpty())
    }

    @Test
    fun `text that is no cookie gives null`() {
        // The null cases, in order: null input, empty text, no "=", an empty name, and an empty
        // value even when attributes follow.
        assertNull(Cookie.fromString(null))
        assertNull(Cookie.fromString(""))
        assertNull(Cookie.fromString("no-equal-sign"))
        assertNull(Cookie.fromString("=value"))
        assertNull(Cookie.fromString("name=; Path=/"))
    }
}
