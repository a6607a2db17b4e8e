package app.decimal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DecimalFractionTest {

    @Test
    fun `fractions compare at the finer digit count and equal values of other digits are equal`() {
        assertTrue(DecimalFraction(125, 2) < DecimalFraction(13, 1))
        assertTrue(DecimalFraction(131, 2) > DecimalFraction(13, 1))
        assertEquals(DecimalFraction(100, 1), DecimalFraction(10, 0))
        assertNotEquals(DecimalFraction(101, 1), DecimalFraction(10, 0))
    }

    @Test
    fun `dropping digits truncates and adding digits scales up`() {
        assertEquals(12, DecimalFraction(125, 2).valueAtDigits(1))
        assertEquals(1250, DecimalFraction(125, 2).valueAtDigits(3))
        assertEquals(125, DecimalFraction(125, 2).valueAtDigits(2))
    }

    @Test
    fun `the fraction part is padded with leading zeros`() {
        assertEquals("0.05", DecimalFraction(5, 2).toString())
        assertEquals("12.34", DecimalFraction(1234, 2).toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `negative digit counts are refused`() {
        DecimalFraction(1, -1)
    }
}
