package app.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

class StateUpdateFunctionTest {

    @Suppress("UNCHECKED_CAST")
    private fun state(value: Any): MutableState<Any> = mutableStateOf(value) as MutableState<Any>

    @Test
    fun `kind 0 and unknown kinds flip the stored flag`() {
        val flag = state(false)
        StateUpdateFunction(flag, 0).invoke(null)
        assertEquals(true, flag.value)
        StateUpdateFunction(flag, 9).invoke(null)
        assertEquals(false, flag.value)
    }

    @Test
    fun `kind 2 centers the stored size in a zero-sized space`() {
        val size = state(IntSize(0, 0))
        StateUpdateFunction(size, 1).invoke(IntSize(100, 40))
        assertEquals(IntOffset(-50, -20), StateUpdateFunction(size, 2).invoke(null))
    }
}
