/*
 * Checks the Boolean extensions: toIntString renders a nullable Boolean as "1" only for true, and
 * alsoIfTrue/alsoIfFalse run a side effect and then return the receiver, so they can be chained.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BooleanKtTest {

    @Test
    fun `only true counts as one`() {
        assertEquals("1", true.toIntString())
        assertEquals("0", false.toIntString())
        assertEquals("0", (null as Boolean?).toIntString())
    }

    @Test
    fun `the block runs only on the matching value and the receiver is returned`() {
        val calls = mutableListOf<String>()

        // Each chain runs exactly one of its two blocks, so the recorder ends with one entry per
        // line, in call order.
        assertTrue(true.alsoIfTrue { calls += "true" }.alsoIfFalse { calls += "false on true" })
        assertFalse(false.alsoIfTrue { calls += "true on false" }.alsoIfFalse { calls += "false" })

        assertEquals(listOf("true", "false"), calls)
    }
}
