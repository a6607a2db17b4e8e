/*
 * Checks that rotate shifts a mutable list in place and returns that same list, and that find
 * gives the first element of a reified type or null.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ListKtTest {

    @Test
    fun `rotate moves the elements of the same list`() {
        val list = mutableListOf(1, 2, 3, 4)

        val rotated = list.rotate(1)

        assertSame(list, rotated)
        // A distance of 1 moves the last element to the front.
        assertEquals(listOf(4, 1, 2, 3), list)
    }

    @Test
    fun `find returns the first element of the type or null`() {
        val items = listOf<Any?>(null, 1, "a", 2, "b")

        // The leading null is skipped: the first Int is 1 and the first String is "a".
        assertEquals("a", items.find<String>())
        assertEquals(1, items.find<Int>())
        assertNull(items.find<Double>())
    }
}
