/*
 * Checks insertPair and removePair, which add or remove two adjacent slots of an Any? array and
 * return the result.
 */
package app.ui.support

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class CompatUtilsTest {

    @Test
    fun `a pair is inserted at the index and the rest shifts by two`() {
        val array = arrayOf<Any?>("a", "b", "c")

        assertArrayEquals(arrayOf<Any?>("a", "x", "y", "b", "c"), array.insertPair(1, "x", "y"))
        // Index 3 equals the size, so the pair is appended, and the null value is kept.
        assertArrayEquals(arrayOf<Any?>("a", "b", "c", "x", null), array.insertPair(3, "x", null))
        // The source array is unchanged after both inserts.
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), array)
    }

    @Test
    fun `a pair is removed at the index keeping the order of the rest`() {
        val array = arrayOf<Any?>("a", "b", "c", "d")

        assertArrayEquals(arrayOf<Any?>("a", "d"), array.removePair(1))
        // removePair(1) drops b and c, and removePair(0) drops a and b.
        assertArrayEquals(arrayOf<Any?>("c", "d"), array.removePair(0))
    }
}
