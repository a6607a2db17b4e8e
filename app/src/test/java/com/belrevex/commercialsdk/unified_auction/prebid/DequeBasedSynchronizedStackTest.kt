/*
 * Checks that DequeBasedSynchronizedStack is last in, first out, that a null push returns null and
 * is not stored, and that popping an empty stack gives null.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DequeBasedSynchronizedStackTest {

    @Test
    fun `the last pushed comes out first, nulls are not pushed and an empty stack pops null`() {
        val stack = DequeBasedSynchronizedStack<String>(4)
        stack.push("a")
        assertNull(stack.push(null))
        stack.push("b")
        // Size 2 after three pushes shows the null push added nothing.
        assertEquals(2, stack.size())
        assertEquals("b", stack.peek())
        assertEquals("b", stack.pop())
        assertEquals("a", stack.pop())
        assertNull(stack.pop())
    }
}
