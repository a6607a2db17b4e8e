/*
 * Checks ActionCallbackAdapter, a function object that filters events by the index it is built
 * with before firing its callback. Indexes 0 and 1 fire only for true, 9 only for ON_RESUME and 8
 * only when focus is gained; 7, 2 and 5 fire on each event, and 4 throws ClassCastException when
 * given a string.
 */
package warranty.selection

import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test

class ActionCallbackAdapterTest {

    /**
     * Minimal FocusState whose flags follow the constructor value, so a test can send focus lost,
     * then gained.
     */
    private class Focus(override val isFocused: Boolean) : FocusState {
        override val hasFocus get() = isFocused
        override val isCaptured get() = false
    }

    // How many times the callback fires for each event given to an adapter of this index.
    private fun fired(index: Int, vararg events: Any): Int {
        var count = 0
        // The callback only counts calls; what it receives is not checked.
        val adapter = ActionCallbackAdapter(index) { count++ }
        events.forEach { adapter(it) }
        return count
    }

    @Test
    fun `filtering indexes fire only on true, on resume or on focus gained, the others on any event`() {
        assertEquals(1, fired(0, true, false))
        assertEquals(1, fired(1, false, true))
        assertEquals(1, fired(9, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_STOP))
        assertEquals(1, fired(8, Focus(false), Focus(true)))
        assertEquals(2, fired(7, true, false))
        assertEquals(2, fired(2, 4, 5))
        assertEquals(2, fired(5, "a", Unit))
    }

    @Test(expected = ClassCastException::class)
    fun `an event of the wrong type for a typed index is refused`() {
        fired(4, "not a throwable")
    }
}
