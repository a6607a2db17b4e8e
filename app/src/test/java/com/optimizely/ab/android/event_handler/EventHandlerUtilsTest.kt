/*
 * Checks the event payload codec. compress turns text into a Base64 string that decompress
 * restores exactly, also for text longer than BUFFER_SIZE. encodeToBase64 gives empty text for
 * null.
 */
package com.optimizely.ab.android.event_handler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventHandlerUtilsTest {

    @Test
    fun `a payload comes back whole from its compressed base64 form, beyond one buffer too`() {
        val payload = """{"visitors":[{"id":"v1","events":["click"]}]}"""
        val compressed = EventHandlerUtils.compress(payload)
        assertTrue(compressed.matches(Regex("[A-Za-z0-9+/=]+")))
        assertEquals(payload, EventHandlerUtils.decompress(compressed))

        // Twenty thousand numbers joined by commas make a text longer than one buffer, so the
        // round trip must handle more than one buffer's worth.
        val large = (0 until 20_000).joinToString(",") { (it * 7919 % 100_003).toString() }
        assertTrue(large.length > EventHandlerUtils.BUFFER_SIZE)
        assertEquals(large, EventHandlerUtils.decompress(EventHandlerUtils.compress(large)))
    }

    @Test
    fun `no data encodes to an empty text`() {
        assertEquals("", EventHandlerUtils.encodeToBase64(null))
        assertEquals("AQI=", EventHandlerUtils.encodeToBase64(byteArrayOf(1, 2)))
    }
}
