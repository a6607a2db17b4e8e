/*
 * Checks DomainParserImpl's text round trip. toString followed by toMap returns an equal map, and
 * a null map is written as "{}". toMap gives an empty map for blank, non-JSON or nested input
 * instead of throwing.
 */
package fr.ixvator.tracking.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainParserImplTest {

    private val parser = DomainParserImpl()

    @Test
    fun `a domain map survives the trip to text and back`() {
        val domain = mapOf("path" to "ad_view", "category" to "2")

        assertEquals(domain, parser.toMap(parser.toString(domain)))
        assertEquals("{}", parser.toString(null))
    }

    @Test
    fun `blank or malformed text gives an empty map`() {
        assertTrue(parser.toMap("  ").isEmpty())
        // This is valid JSON, but its value is an object, and the result is still an empty map
        // rather than an exception.
        assertTrue(parser.toMap("{\"path\": {\"nested\": \"x\"}}").isEmpty())
        assertTrue(parser.toMap("not json").isEmpty())
    }
}
