/*
 * Restart callback that re-runs selectableItem with the enabled, selected, pressed and focused
 * states, label, style and modifier captured when it was created.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposition callback that re-runs the selectable item with its captured arguments. */
internal class ComposableWrapperLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val isSelected: Boolean,
    private val isPressed: Boolean,
    private val isFocused: Boolean,
    private val label: String,
    private val style: ItemStyle,
    private val modifier: app.compose.ui.Modifier2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags handed in by the composer are ignored; a fixed constant goes through
        // updateChangedFlags instead.
        SelectableItems.selectableItem(enabled, onClick, isSelected, isPressed, isFocused, label, style, modifier, composer, updateChangedFlags(805306375))
    }
}
