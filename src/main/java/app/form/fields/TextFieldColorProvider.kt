/*
 * Resolves a text field's container color as a composable callback. The first argument must be a
 * FocusState and the second the composer, and the result is a ColorValue. Disabled takes priority;
 * otherwise focus collected from the interaction source picks the focused or unfocused color.
 */
package app.form.fields

import androidx.compose.runtime.f_2
import color.ColorValue
import focus.FocusCollectors
import input.ButtonInteractionSource
import runtime.SlotComposer
import runtime.SlotComposerImpl

class TextFieldColorProvider(
    val colors: SelectionColors,
    val enabled: Boolean,
    val interactionSource: ButtonInteractionSource
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as FocusState
        val composer = o1 as SlotComposer
        (o2 as Number).toInt()
        val impl = composer as SlotComposerImpl
        // All the work runs inside one replace group, closed just before returning. The chosen
        // color goes through f_2.k, and its packed value is rewrapped as a new ColorValue.
        impl.startReplaceGroup(1658987868)
        val interactionSource = this.interactionSource
        val focused = FocusCollectors.collectIsFocusedAsState(interactionSource, impl, 0)
        val colors = this.colors
        val color = if (!enabled) {
            colors.disabledContainerColor
        } else if (focused.value as Boolean) {
            colors.focusedContainerColor
        } else {
            colors.unfocusedContainerColor
        }
        val containerColor = (f_2.k(ColorValue(color), impl).value as ColorValue).packed
        impl.endGroup(false)
        return ColorValue(containerColor)
    }
}
