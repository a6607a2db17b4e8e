/*
 * Checks the map converter, which is used through the type itself. A string map is stored as
 * compact JSON with no spaces and is read back, and null is stored as null. Empty, null or cut-off
 * text reads as an empty map.
 */
package com.oblera.domain.messaging.database.typeconverter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MapTypeConverterTest {

    @Test
    fun `a map is stored as json and read back, no map is stored as no value`() {
        val column = MapTypeConverter.stringFromMap(mapOf("adId" to "42"))
        assertEquals("""{"adId":"42"}""", column)
        assertEquals(mapOf("adId" to "42"), MapTypeConverter.mapFromString(column))
        assertNull(MapTypeConverter.stringFromMap(null))
    }

    @Test
    fun `an empty, missing or malformed column reads as an empty map`() {
        assertEquals(emptyMap<String, String>(), MapTypeConverter.mapFromString(""))
        assertEquals(emptyMap<String, String>(), MapTypeConverter.mapFromString(null))
        assertEquals(emptyMap<String, String>(), MapTypeConverter.mapFromString("{\"adId\":"))
    }
}
