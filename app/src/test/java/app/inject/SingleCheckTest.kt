/*
 * Checks that SingleCheck.of caches its factory's first result. When its argument already is a
 * SingleCheck or a ScopedProvider, it returns that argument as is instead of wrapping it again.
 */
package app.inject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SingleCheckTest {

    @Test
    fun `a single check caches the first result, and caching factories are not wrapped again`() {
        var calls = 0
        val single = SingleCheck.of(Factory { Any().also { calls++ } })
        assertSame(single.get(), single.get())
        assertEquals(1, calls)

        assertSame(single, SingleCheck.of(single))
        val scoped = ScopedProvider.wrap(Factory { "a" })
        assertSame(scoped, SingleCheck.of(scoped))
    }
}
