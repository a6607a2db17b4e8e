package app.intarray

import org.junit.Assert.assertEquals
import org.junit.Test

class DigitValueTableTest {

    private fun value(c: Char) = DigitValueTable.DIGIT_VALUES[c.code].toInt()

    @Test
    fun `digits and letters of either case get their radix value, anything else -1`() {
        assertEquals(listOf(0, 9, 10, 10, 35, 35), listOf('0', '9', 'a', 'A', 'z', 'Z').map(::value))
        assertEquals(listOf(-1, -1, -1), listOf('/', ':', '@').map(::value))
    }
}
