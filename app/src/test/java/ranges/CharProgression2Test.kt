package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class CharProgression2Test {

    private fun CharIterator.drain() = buildString { while (hasNext()) append(nextChar()) }

    @Test
    fun `steps run both ways and include the end`() {
        assertEquals("aceg", CharProgression2('a', 'g', 2).drain())
        assertEquals("dcba", CharProgression2('d', 'a', -1).drain())
    }

    @Test
    fun `a start past the end in the step's direction is empty and next throws`() {
        val iterator = CharProgression2('z', 'a', 1)

        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.nextChar() }
    }
}
