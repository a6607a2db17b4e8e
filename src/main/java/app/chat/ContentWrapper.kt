/*
 * Deferred call that, given a Composer as p1, re-invokes SpanHelper.apply with the stored
 * selection arguments. It passes the saved changed mask with its lowest bit set and run through
 * updateChangedFlags; p2 is ignored.
 */
package app.chat

import app.compose.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

class ContentWrapper(
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: SelectionColors,
    val interactionSource: InteractionSource,
    val changed: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changedBits = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        SpanHelper.apply(selected, onClick, modifier, enabled, colors, interactionSource, composer, changedBits)
    }
}
