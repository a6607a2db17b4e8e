/*
 * Draws the body of a dropdown menu box whose text field gets a fixed, remembered value-change
 * callback instead of one supplied by the caller. On invocation it resolves the change flags for
 * the box scope. If recomposition is needed, it remembers a ValueChangeLambda, anchors the field's
 * modifier to the scope, draws the field through FormTextFields.textField, and then draws
 * DropdownMenus.menu with a modifier built from the scope's menu size. The isError value drives
 * both the trailing icon lambda and the menu's first argument, and interactionSource is passed as
 * the menu's second argument. Otherwise the composer skips to the group end.
 */
package app.form.fields

import app.attrs.ButtonInteractionSource
import app.callbacks.ValueChangeLambda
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
import app.input.ArrangementDefaults
import app.menubox.ExposedDropdownMenuBoxScope
import app.menus.DropdownMenus
import app.coroutine3.TextFieldState

class DropdownMenuField(
    val value: String,
    val modifier: Modifier?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: String,
    val placeholder: String,
    val supportingText: String,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val colors: ErrorLevel,
    val hint: String,
    val keyboardOptions: ButtonInteractionSource,
    val isError: Boolean,
    val interactionSource: Callback,
    val trailingIcon: TextFieldState,
    val contentPadding: ComposableLambda
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
        val ExposedDropdownMenuBox = scope as ExposedDropdownMenuBoxScope
        val it = composer as Composer
        var T = changedFlags as Int
        // The scope is compared only when the caller left its bits (mask 6) unknown. Bit 8 picks
        // changedInstance over changed.
        if ((T and 6) == 0) {
            val scopeChanged = if ((T and 8) == 0) {
                (it as ComposerImpl).changed(ExposedDropdownMenuBox)
            } else {
                (it as ComposerImpl).changedInstance(ExposedDropdownMenuBox)
            }
            T = T or (if (scopeChanged) 4 else 2)
        }
        // A changed scope sets 4, so the mask can no longer equal 18. An unchanged scope plus bit
        // 16 from the caller gives exactly 18, and the body is skipped unless the lowest bit
        // forces it.
        val needsUpdate = (T and 0x13) != 18
        val forceFlag = T and 1
        val composerImpl = it as ComposerImpl
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            // Value change callback is created once and remembered
            var rememberedCallback = composerImpl.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the lambda is created only on
            // the first composition. Later passes reuse the stored instance, so the field sees the
            // same callback object each time.
            if (rememberedCallback === Composer.Empty) {
                rememberedCallback = ValueChangeLambda(14)
                composerImpl.updateRememberedValue(rememberedCallback)
            }
            // Remembered values are read in slot order, so this read has to stay the first
            // remembered-value read inside this group.
            val coroutineScope = rememberedCallback as ValueCallback
            val anchorModifier = ExposedDropdownMenuBoxScope.menuAnchor(ExposedDropdownMenuBox, modifier, "PrimaryNotEditable")
            val expanded = isError
            val trailingIconContent = ComposableLambdas.composableLambda(
                2126705476,
                TrailingIconLambda(expanded, 12),
                composerImpl
            )
            // The fifth slot gets a literal true and ArrangementDefaults.NONE is fixed. The value
            // named readOnly goes in the sixth slot, and content and hint are forwarded here,
            // unlike in DropdownMenuContent.
            FormTextFields.textField(
                value, coroutineScope, anchorModifier, enabled, true, readOnly, label, placeholder, supportingText, null,
                content, trailingIconContent, colors, hint, ArrangementDefaults.NONE, null, null, keyboardOptions,
                composerImpl,
                24624, 48, 98816
            )
            val menuModifier = androidx.compose.foundation.layout.d_2.g(
                ExposedDropdownMenuBoxScope.menuSize(ExposedDropdownMenuBox), 16f
            )
            // The menu opens and closes on the same flag that drove the trailing icon, so the two
            // stay in step.
            DropdownMenus.menu(expanded, interactionSource, menuModifier, 0L, trailingIcon, null, contentPadding, composerImpl, 0, 40)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
