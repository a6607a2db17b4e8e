/*
 * Checks ExtendedAttributesSerializer. video_url is read into videoUrls, apart from the other
 * keys. Unrecognised keys become stringListFields entries only when they hold strings. A known
 * attribute of the wrong shape is dropped on its own without stopping the rest.
 */
package app.classified.serializers

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExtendedAttributesSerializerTest {

    @Test
    fun `unknown keys holding strings become string list fields and video urls are read apart`() {
        val json = """{"video_url":["https://v/1"],"colors":["red",null,"blue"],"note":"x","parts":[]}"""

        val attributes = Json.decodeFromString(ExtendedAttributesSerializer, json)

        // Nulls inside a list are dropped. Neither note, a bare string, nor parts, an empty list,
        // leaves an entry.
        assertEquals(mapOf("colors" to listOf("red", "blue")), attributes.stringListFields)
        assertEquals(listOf("https://v/1"), attributes.videoUrls)
        assertNull(attributes.shipping)
    }

    @Test
    fun `a malformed known attribute is left out while the others are still read`() {
        val json = """{"shipping":"by bike","video_url":["https://v/1"],"colors":["red"]}"""

        val attributes = Json.decodeFromString(ExtendedAttributesSerializer, json)

        // shipping holds a plain string here, so only that attribute comes out null.
        assertNull(attributes.shipping)
        assertEquals(listOf("https://v/1"), attributes.videoUrls)
        assertEquals(mapOf("colors" to listOf("red")), attributes.stringListFields)
    }
}
