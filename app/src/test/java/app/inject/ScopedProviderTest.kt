/*
 * Checks the caching and deferred providers. ScopedProvider.wrap calls its factory only on the
 * first get and returns that same object afterwards. A DelegateFactory throws
 * IllegalStateException when it is read before setDelegate and when it is given a second delegate,
 * and it keeps the first one.
 */
package app.inject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ScopedProviderTest {

    @Test
    fun `a scoped provider runs its factory once and returns that first result afterwards`() {
        var calls = 0
        val scoped = ScopedProvider.wrap(Factory { Any().also { calls++ } })
        val first = scoped.get()
        assertSame(first, scoped.get())
        assertEquals(1, calls)
    }

    @Test(expected = IllegalStateException::class)
    fun `a delegate factory read before its delegate is set fails`() {
        DelegateFactory().get()
    }

    @Test
    fun `a delegate factory refuses a second delegate`() {
        val factory = DelegateFactory()
        DelegateFactory.setDelegate(factory, Factory { "a" })
        assertThrows(IllegalStateException::class.java) { DelegateFactory.setDelegate(factory, Factory { "b" }) }
        assertEquals("a", factory.get())
    }
}
