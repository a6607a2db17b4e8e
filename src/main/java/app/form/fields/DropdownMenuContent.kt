/*
 * Draws the body of an exposed dropdown menu box as a composable lambda: given the box scope, a
 * composer and change flags, it decides whether to recompose, then draws an anchored text field
 * followed by the dropdown menu. Every constructor value is captured once and passed unchanged to
 * FormTextFields.textField or DropdownMenus.menu. The hasTrailingIcon flag feeds both the trailing
 * icon lambda and the menu's first argument, so the icon and the menu read the same value. When
 * recomposition is not needed, the composer skips to the group end and nothing is drawn again.
 */
package app.form.fields

import app.attrs.ButtonInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.lambdas.ComposableLambdas
import androidx.compose.ui.Modifier
import app.core.UnitValue
import app.dropdown.TrailingIconLambda
import app.functions.Callback
import kotlin.jvm.functions.Function3
import app.functions.ValueCallback
import app.input.ArrangementState
import app.menubox.ExposedDropdownMenuBoxScope
import app.menus.DropdownMenus
import app.options.ColorState
import app.options.PaddingValues
import app.coroutine3.TextFieldState

class DropdownMenuContent(
    val value: String,
    val onValueChange: ValueCallback,
    val modifier: Modifier?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val label: String,
    val placeholder: String,
    val colors: ErrorLevel,
    val supportingText: String,
    val keyboardOptions: ArrangementState,
    val textFieldColors: PaddingValues,
    val interactionSource: ColorState,
    val trailingIcon: ButtonInteractionSource,
    val hasTrailingIcon: Boolean,
    val onDismiss: Callback,
    val leadingIcon: TextFieldState,
    val contentPadding: ComposableLambda
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
        val ExposedDropdownMenuBox = scope as ExposedDropdownMenuBoxScope
        val it = composer as Composer
        var T = changedFlags as Int
        // If both scope bits under mask 6 are clear, the caller did not know whether the scope
        // changed, so it is compared here. Bit 8 chooses identity comparison (changedInstance)
        // over equality (changed).
        if ((T and 6) == 0) {
            val scopeChanged = if ((T and 8) == 0) {
                (it as ComposerImpl).changed(ExposedDropdownMenuBox)
            } else {
                (it as ComposerImpl).changedInstance(ExposedDropdownMenuBox)
            }
            // 4 marks the scope as changed and 2 as unchanged.
            T = T or (if (scopeChanged) 4 else 2)
        }
        // The body is skipped only when the masked bits read exactly 18: scope unchanged (2), bit
        // 16 set and the lowest bit clear. Example: an incoming 16 with an unchanged scope gives
        // 18 and skips. A changed scope gives 20, which masks to 16, so the body runs.
        val needsUpdate = (T and 0x13) != 18
        val forceFlag = T and 1
        val composerImpl = it as ComposerImpl
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            // The text field receives the modifier returned by menuAnchor, not the raw modifier.
            val anchorModifier = ExposedDropdownMenuBoxScope.menuAnchor(ExposedDropdownMenuBox, modifier, "PrimaryNotEditable")
            val expanded = hasTrailingIcon
            // The icon lambda is wrapped with a fixed key and the current composer before it
            // reaches the field.
            val trailingIconContent = ComposableLambdas.composableLambda(
                55813488,
                TrailingIconLambda(expanded, 11),
                composerImpl
            )
            FormTextFields.textField(
                value, onValueChange, anchorModifier, enabled, readOnly, isError, label, placeholder, null, null, null,
                trailingIconContent, colors, supportingText, keyboardOptions, textFieldColors, interactionSource,
                trailingIcon, composerImpl,
                0, 48, 512
            )
            val menuModifier = androidx.compose.foundation.layout.d_2.g(
                ExposedDropdownMenuBoxScope.menuSize(ExposedDropdownMenuBox), 16f
            )
            // The menu receives the same flag as the icon, along with onDismiss, leadingIcon and
            // contentPadding. 0L and null fill its fourth and sixth slots.
            DropdownMenus.menu(expanded, onDismiss, menuModifier, 0L, leadingIcon, null, contentPadding, composerImpl, 0, 40)
        } else {
            // On this path no field or menu call is made, so what was emitted before stays in
            // place.
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
