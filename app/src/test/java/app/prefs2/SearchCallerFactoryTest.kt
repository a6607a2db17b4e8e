/*
 * Checks that fromValue maps 1, 0 and -1 to Visible, Hidden and ForceHidden, and throws
 * NoSuchElementException for a value outside these, here 2.
 */
package app.prefs2

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchCallerFactoryTest {

    @Test
    fun `stored values read back as their search caller`() {
        assertEquals(SearchCaller2.Visible, SearchCallerFactory.fromValue(1))
        assertEquals(SearchCaller2.Hidden, SearchCallerFactory.fromValue(0))
        assertEquals(SearchCaller2.ForceHidden, SearchCallerFactory.fromValue(-1))
    }

    @Test(expected = NoSuchElementException::class)
    fun `an unknown stored value is refused`() {
        SearchCallerFactory.fromValue(2)
    }
}
