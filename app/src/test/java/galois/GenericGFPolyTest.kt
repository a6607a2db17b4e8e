/*
 * Tests Galois field arithmetic and polynomials over the field named FIELD_285. It covers field
 * multiplication, trimming of leading zero coefficients, coefficient-wise addition, text output,
 * and the refusal to mix fields.
 */
package galois

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GenericGFPolyTest {

    private val field = GenericGF.FIELD_285

    @Test
    fun `field multiplication reduces by the primitive polynomial`() {
        // The carry-less product (x+1)(x^2+x+1) equals x^3+1, which is 9, and needs no reduction.
        assertEquals(9, field.multiply(3, 7))
        // 2 times 0x80 would be 0x100, one bit past eight bits, so the field reduces it and 0x1D
        // is what remains.
        assertEquals(0x1D, field.multiply(2, 0x80))
        assertEquals(0, field.multiply(0, 7))
    }

    @Test
    fun `leading zeros are trimmed and an all zero polynomial is zero`() {
        // Coefficients are stored highest degree first, so the two leading zeros are dropped.
        val poly = GenericGFPoly(field, intArrayOf(0, 0, 3, 1))

        assertArrayEquals(intArrayOf(3, 1), poly.coefficients)
        assertEquals(1, poly.degree)
        assertTrue(GenericGFPoly(field, intArrayOf(0, 0)).isZero)
    }

    @Test
    fun `addition xors coefficients aligned on the constant term`() {
        // Aligned on the constant term, [0,3,1] XOR [1,2,2] gives [1,1,3].
        val sum = GenericGFPoly(field, intArrayOf(3, 1)).add(GenericGFPoly(field, intArrayOf(1, 2, 2)))

        assertArrayEquals(intArrayOf(1, 1, 3), sum.coefficients)
        // A coefficient of 1 prints with no factor. The constant 3 prints as the generator power
        // a^25.
        assertEquals("x^2 + x + a^25", sum.toString())
        // Adding to zero returns the other polynomial itself, not a copy.
        assertSame(sum, field.zero.add(sum))
    }

    @Test
    fun `polynomials of different fields cannot be added`() {
        assertThrows(IllegalArgumentException::class.java) {
            // FIELD_19 is another field, so the addition throws IllegalArgumentException.
            GenericGFPoly(field, intArrayOf(1)).add(GenericGFPoly(GenericGF.FIELD_19, intArrayOf(1)))
        }
    }
}
