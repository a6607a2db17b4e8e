/*
 * Runs the professional status effect against a real interaction source. It checks that the menu
 * state turns true when the press is released, not while it is held.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfessionalStatusEffectTest {

    @Test
    fun `the status menu opens when a press on the field is released, not while it is held`() = runBlocking {
        val source = MutableInteractionSource()
        val menuOpen = mutableStateOf(false)
        // UNDISPATCHED runs the effect up to its first suspension right away, so it is already
        // collecting when the first interaction is emitted.
        val effect = launch(start = CoroutineStart.UNDISPATCHED) { ProfessionalStatusEffect(source, menuOpen) }

        val press = PressInteraction.Press(Offset.Zero)
        source.emit(press)
        // runBlocking has a single thread, so yield is what lets the effect handle the
        // interaction.
        yield()
        assertFalse(menuOpen.value)

        source.emit(PressInteraction.Release(press))
        yield()
        assertTrue(menuOpen.value)
        // Cancelling the effect lets runBlocking return, since runBlocking waits for its children.
        effect.cancel()
    }
}
