/*
 * Checks the enum lookup helpers: exact name match by default, case-insensitive on request,
 * fallback to a default or to null, and NoSuchElementException when there is neither.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class EnumUtilsKtTest {

    private enum class Shape { CIRCLE, SQUARE }

    @Test
    fun `names are matched exactly unless case is ignored`() {
        assertEquals(Shape.SQUARE, enumValueOf("square", ignoreCase = true, default = Shape.CIRCLE))
        // Without ignoreCase the lowercase name misses, so the default CIRCLE comes back.
        assertEquals(Shape.CIRCLE, enumValueOf("square", default = Shape.CIRCLE))
        assertEquals(Shape.SQUARE, enumValueOfOrNull<Shape>("Square", ignoreCase = true))
        assertNull(enumValueOfOrNull<Shape>("square"))
    }

    @Test
    fun `an unknown name without a default throws no such element`() {
        assertThrows(NoSuchElementException::class.java) { enumValueOf<Shape>("triangle", ignoreCase = true) }
    }
}
