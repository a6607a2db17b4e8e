/*
 * Recomposition restart callback: when the composer re-runs this scope, it calls one of two slot
 * layouts again with the arguments captured from the first call.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/** Recomposition callback that re-runs one of the slot layouts with its captured arguments. */
internal class ComposableForwardLambda(
    private val modifier: app.compose.ui.Modifier2,
    private val first: @Composable () -> Unit,
    private val second: @Composable () -> Unit,
    private val textStyle: TextStyle,
    private val valueA: Long,
    private val valueB: Long,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Kind 0 re-runs slotLayout and any other kind stackedSlotLayout; the captured flags
            // get their lowest bit set before updateChangedFlags, and the flags passed to invoke
            // are not used.
            0 -> SlotLayouts.slotLayout(modifier, first, second, textStyle, valueA, valueB, composer, updateChangedFlags(changed or 1))
            else -> SlotLayouts.stackedSlotLayout(modifier, first, second, textStyle, valueA, valueB, composer, updateChangedFlags(changed or 1))
        }
    }
}
