package app.widget.ad

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalInvokeCoroutineTest {

    @Test
    fun `the action runs once per launch, and only while the enabled state reads true`() {
        var calls = 0
        val enabled = mutableStateOf(false)
        val effect = ConditionalInvokeCoroutine({ calls++ }, enabled, null, 0)
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit

        runBlocking { block() }
        assertEquals(0, calls)

        enabled.value = true
        runBlocking { block() }
        assertEquals(1, calls)
    }
}
