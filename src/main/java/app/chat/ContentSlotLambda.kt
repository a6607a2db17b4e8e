/*
 * Called within a row, so slots 1 and 2 can use the row's weight modifier; every slot draws the
 * same content and differs only in sizing, padding and alignment.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.slots.SlotSize

/** Wraps [content] in a box whose modifier and alignment are picked by [slot]. */
internal class ContentSlotLambda(
    private val slot: Int,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (slot) {
            // Slot 0 uses the fixed slot padding with start alignment and takes no row weight.
            0 -> Box(f0.q_2.e(Alignment.Start, Modifier.padding(SlotPaddings.fixedSlot))) {
                content()
            }
            // Slot 1 may shrink to share leftover row width but never stretches, since fill is
            // false; slot 2 below fills its whole weighted share.
            1 -> Box(f0.q_2.e(Alignment.Start, with(scope) { Modifier.weight(1f, fill = false) }.padding(SlotPaddings.weightedSlot))) {
                content()
            }
            2 -> Box(with(scope) { Modifier.weight(1f, fill = true) }) {
                content()
            }
            // Slot 3 aligns content to the bottom start; any other number gives a box of SlotSize
            // width and height with content centred.
            3 -> Box(contentAlignment = Alignment.BottomStart) {
                content()
            }
            else -> Box(androidx.compose.foundation.layout.e_2.p(Modifier, SlotSize.width, SlotSize.height), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}
