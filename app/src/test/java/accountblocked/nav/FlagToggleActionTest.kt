/*
 * Drives one state flag through FlagToggleAction with several kinds and checks the flag's value
 * after each invoke.
 */
package accountblocked.nav

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagToggleActionTest {

    @Test
    fun `the kind decides whether the flag is set, cleared, toggled or only raised`() {
        val flag = mutableStateOf(false)
        FlagToggleAction(flag, 1).invoke()
        assertEquals(true, flag.value)
        FlagToggleAction(flag, 0).invoke()
        assertEquals(false, flag.value)
        FlagToggleAction(flag, 6).invoke()
        assertEquals(true, flag.value)
        FlagToggleAction(flag, 11).invoke()
        assertEquals(false, flag.value)
        // Kind 9 invoked twice from false still ends true, so it does not flip the flag back.
        FlagToggleAction(flag, 9).invoke()
        FlagToggleAction(flag, 9).invoke()
        assertEquals(true, flag.value)
        // Kind 42 turns the flag from true to false.
        FlagToggleAction(flag, 42).invoke()
        assertEquals(false, flag.value)
    }
}
