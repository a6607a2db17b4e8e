/*
 * Checks sync, which reconciles a map with a keyed collection through callbacks for removed, kept
 * and added keys, and removeIf on key and value.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MutableMapKtTest {

    @Test
    fun `sync removes missing keys updates kept ones and adds new ones`() {
        val map = mutableMapOf("a" to 1, "b" to 2)
        val removed = mutableListOf<String>()

        map.sync(
            items = mapOf("b" to "20", "c" to "30"),
            onRemoved = { removed += key },
            update = { item -> setValue(item.toInt()) },
            onAdded = { value.toInt() + 1 },
        )

        // "a" is absent from items, so it is removed and reported. "b" is updated in place to 20,
        // and "c" is new, with onAdded giving 30 + 1.
        assertEquals(mapOf("b" to 20, "c" to 31), map)
        assertEquals(listOf("a"), removed)
    }

    @Test
    fun `removeIf drops matching entries and tells whether any went`() {
        val map = mutableMapOf("a" to 1, "b" to 2, "c" to 3)

        // The odd values 1 and 3 go, so the call returns true; a predicate that matches nothing
        // returns false.
        assertTrue(map.removeIf { _, value -> value % 2 == 1 })
        assertEquals(mapOf("b" to 2), map)
        assertFalse(map.removeIf { key, _ -> key == "z" })
    }
}
