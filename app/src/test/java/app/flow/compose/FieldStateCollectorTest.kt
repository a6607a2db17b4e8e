/*
 * Drives FieldStateCollector with press interactions and reads the expanded state it flips. Each
 * Release of a press inverts expanded and a Cancel leaves it alone, so two completed presses
 * around a cancelled one end back at false.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldStateCollectorTest {

    @Test
    fun `each completed press toggles the menu, a cancelled one leaves it`() = runBlocking {
        val source = MutableInteractionSource()
        val expanded = mutableStateOf(false)
        // Started undispatched so that the collector is already subscribed before the first emit,
        // because the source does not replay emissions to later collectors.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { FieldStateCollector(source, expanded) }

        val first = PressInteraction.Press(Offset.Zero)
        source.emit(first)
        source.emit(PressInteraction.Release(first))
        // yield lets the collector handle the emitted interactions before the assertion runs.
        yield()
        assertEquals(true, expanded.value)

        val second = PressInteraction.Press(Offset.Zero)
        source.emit(second)
        source.emit(PressInteraction.Cancel(second))
        yield()
        assertEquals(true, expanded.value)

        val third = PressInteraction.Press(Offset.Zero)
        source.emit(third)
        source.emit(PressInteraction.Release(third))
        yield()
        assertEquals(false, expanded.value)
        collector.cancel()
    }
}
