/*
 * Checks the string list converter, which stores a list as a compact JSON array and reads it back.
 */
package com.oblera.domain.messaging.database.typeconverter

import org.junit.Assert.assertEquals
import org.junit.Test

class ListOfStringTypeConverterTest {

    private val converter = ListOfStringTypeConverter()

    @Test
    fun `a list is stored as json and read back, and no list is stored as an empty one`() {
        val column = converter.stringFromList(listOf("payment", "shipping"))
        assertEquals("""["payment","shipping"]""", column)
        assertEquals(listOf("payment", "shipping"), converter.listFromString(column))
        // The map and action list converters write null for a null input, but this one writes the
        // text [].
        assertEquals("[]", converter.stringFromList(null))
    }

    @Test
    fun `an empty, missing or malformed column reads as an empty list`() {
        assertEquals(emptyList<String>(), converter.listFromString(""))
        assertEquals(emptyList<String>(), converter.listFromString(null))
        // The array lacks its closing bracket, so it is malformed and reads as an empty list.
        assertEquals(emptyList<String>(), converter.listFromString("[\"payment\""))
    }
}
