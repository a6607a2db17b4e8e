package app.compose5

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadingStateEffectTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun `a raised flag fires the action once and is cleared, a lowered one fires nothing`() {
        var actions = 0
        val visible = mutableStateOf(true)
        val effect = LoadingStateEffect({ actions++ }, visible, null) as suspend CoroutineScope.() -> Unit

        runBlocking { effect(this) }
        assertEquals(1, actions)
        assertEquals(false, visible.value)

        runBlocking { effect(this) }
        assertEquals(1, actions)
    }
}
