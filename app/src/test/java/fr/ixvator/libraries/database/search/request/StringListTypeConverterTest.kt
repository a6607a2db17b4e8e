/*
 * Checks that StringListTypeConverter stores a string list as a JSON array, with inner quotes
 * escaped, and parses that text back into an equal list.
 */
package fr.ixvator.libraries.database.search.request

import org.junit.Assert.assertEquals
import org.junit.Test

class StringListTypeConverterTest {

    @Test
    fun `a list is stored as a json array and read back`() {
        val converter = StringListTypeConverter()
        assertEquals("""["75001","a \"b\""]""", converter.convert(listOf("75001", "a \"b\"")))
        assertEquals(listOf("75001", "a \"b\""), converter.convert("""["75001","a \"b\""]"""))
        // An empty list becomes an empty array.
        assertEquals("[]", converter.convert(emptyList<String>()))
    }
}
