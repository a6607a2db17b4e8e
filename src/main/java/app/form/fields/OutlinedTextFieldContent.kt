/*
 * Composes the parts of an outlined text field for one frame of its label and placeholder
 * animation and hands them to TextFieldCore.layout. invoke receives label progress, two packed
 * label colors, placeholder progress, the composer and change flags. It records which of the four
 * values changed, then either skips or builds each slot (label, placeholder, leading and trailing
 * icon, container, supporting text) as a remembered lambda. Icon and supporting-text colors depend
 * on enabled, the focus collected from the interaction source and the error level. One remembered
 * size state is shared by the container slot and the label-measured callback.
 */
package app.form.fields

import androidx.compose.runtime.f_2
import color.ColorValue
import common.CallbackLambda
import focus.FocusCollectors
import foundation.PaddingSpec
import geometry.SizeValue
import input.ButtonInteractionSource
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import runtime.MutableValueState
import runtime.SlotComposer
import runtime.SlotComposerImpl
import runtime.SlotMarkers
import sdk.BaseModifier

class OutlinedTextFieldContent(
    val label: ComposableBlock,
    val placeholder: ((Any?, Any?) -> Any?)?,
    val value: String,
    val colors: SelectionColors,
    val enabled: Boolean,
    val interactionSource: ButtonInteractionSource,
    val leadingIcon: ((Any?, Any?, Any?) -> Any?)?,
    val trailingIcon: ((Any?, Any?, Any?) -> Any?)?,
    val errorLevel: ErrorLevel,
    val supportingText: ((Any?, Any?) -> Any?)?,
    val innerTextField: (Any?, Any?) -> Any?,
    val singleLine: Boolean,
    val contentPadding: PaddingSpec,
    val overrideLabelColor: Boolean,
    val container: ((Any?, Any?) -> Any?)?
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?): Any? {
        val labelProgress = (o1 as Number).toFloat()
        val labelTextColor = (o2 as ColorValue).packed
        val labelContentColor = (o3 as ColorValue).packed
        val placeholderProgress = (o4 as Number).toFloat()
        val composer = o5 as SlotComposer
        val changed = (o6 as Number).toInt()
        var dirty: Int
        // Each input owns a three-bit field (bits 1–3, 4–6, 7–9, 10–12). If the caller left that
        // field zero, the composer compares the value with the stored one and ORs in the higher
        // flag on change (4, 32, 256, 2048) or the lower one otherwise (2, 16, 128, 1024).
        if ((changed and 6) == 0) {
            dirty = (if ((composer as SlotComposerImpl).changedFloat(labelProgress)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as SlotComposerImpl).changedLong(labelTextColor)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if ((composer as SlotComposerImpl).changedLong(labelContentColor)) 256 else 128
        }
        val dirtyAll = if ((changed and 0xc00) == 0) {
            dirty or (if ((composer as SlotComposerImpl).changedFloat(placeholderProgress)) 2048 else 1024)
        } else {
            dirty
        }
        // Skipping needs bits 0, 1, 4, 7, 10 and 13 to equal 9362. For example, changed=8192 with
        // all four values unchanged gives 8192+2+16+128+1024=9362, so shouldRun is false. A
        // changed label progress gives 9364, which masks to 9360, and the body runs.
        val shouldRun = (dirtyAll and 0x2493) != 9362
        val skipFlag = dirtyAll and 1
        val impl = composer as SlotComposerImpl
        if (impl.shouldExecute(skipFlag, shouldRun)) {
            impl.startReplaceGroup(-196207682)
            val labelBlock = ComposableLambdas.rememberLambda(
                -1716258854,
                LabelSlot(labelProgress, labelContentColor, this.label, overrideLabelColor, labelTextColor),
                impl
            )
            impl.endGroup(false)
            val placeholder = this.placeholder
            val enabled = this.enabled
            val colors = this.colors
            val placeholderBlock: ComposableBlock?
            if (placeholder != null && value.length == 0 && placeholderProgress > 0.0f) {
                impl.startReplaceGroup(-195438107)
                placeholderBlock = ComposableLambdas.rememberLambda(
                    105558624,
                    LeadingIconSlot(placeholderProgress, colors, enabled, placeholder),
                    impl
                )
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-195016848)
                impl.endGroup(false)
                placeholderBlock = null
            }
            val interactionSource = this.interactionSource
            val focused = FocusCollectors.collectIsFocusedAsState(interactionSource, impl, 0)
            // Disabled wins over focus; otherwise the collected focus state picks between the
            // focused and unfocused leading icon colors.
            val leadingColor = if (!enabled) {
                colors.disabledLeadingIconColor
            } else if (focused.value as Boolean) {
                colors.focusedLeadingIconColor
            } else {
                colors.unfocusedLeadingIconColor
            }
            val leadingIconColor = (f_2.k(ColorValue(leadingColor), impl).value as ColorValue).packed
            val leadingIcon = this.leadingIcon
            val leadingBlock: ComposableBlock?
            if (leadingIcon == null) {
                impl.startReplaceGroup(-194565799)
                impl.endGroup(false)
                leadingBlock = null
            } else {
                impl.startReplaceGroup(-194565798)
                leadingBlock = ComposableLambdas.rememberLambda(
                    450649197,
                    SlotLambda(leadingIconColor, leadingIcon, 0),
                    impl
                )
                impl.endGroup(false)
            }
            // The trailing color comes from the colors object's own method, unlike the inline
            // choice used for the leading icon.
            val trailingIconColor =
                (colors.trailingIconColor(enabled, interactionSource, impl, 0).value as ColorValue).packed
            val trailingIcon = this.trailingIcon
            val trailingBlock: ComposableBlock?
            if (trailingIcon == null) {
                impl.startReplaceGroup(-194248328)
                impl.endGroup(false)
                trailingBlock = null
            } else {
                impl.startReplaceGroup(-194248327)
                trailingBlock = ComposableLambdas.rememberLambda(
                    -1912606349,
                    SlotLambda(trailingIconColor, trailingIcon, 1),
                    impl
                )
                impl.endGroup(false)
            }
            // The label size state starts as SizeValue(0L) when the slot holds the empty marker on
            // first composition, and is kept on later passes. The same state object goes to the
            // container slot and to the label-measured callback.
            var labelSizeSlot = impl.rememberedValue()
            val empty = SlotMarkers.empty
            if (labelSizeSlot === empty) {
                labelSizeSlot = f_2.j(SizeValue(0L))
                impl.updateRememberedValue(labelSizeSlot)
            }
            val labelSize = labelSizeSlot as MutableValueState
            val containerBlock = ComposableLambdas.rememberLambda(
                1949089164,
                SelectionChangeHandler(labelSize, container),
                impl
            )
            val focusedForSupporting = FocusCollectors.collectIsFocusedAsState(interactionSource, impl, 0)
            val supportingColor: Long
            // Supporting text color is chosen in this order: disabled, then error level Error
            // (resolved through the composer), then focused, then unfocused. Every branch opens
            // exactly one group.
            if (!enabled) {
                impl.startReplaceGroup(-1520813356)
                impl.endGroup(false)
                supportingColor = colors.disabledSupportingTextColor
            } else {
                val errorLevel = this.errorLevel
                if (errorLevel == ErrorLevel.Error) {
                    impl.startReplaceGroup(-1520810688)
                    supportingColor = errorLevel.color(impl)
                    impl.endGroup(false)
                } else if (focusedForSupporting.value as Boolean) {
                    impl.startReplaceGroup(-1520809549)
                    impl.endGroup(false)
                    supportingColor = colors.focusedSupportingTextColor
                } else {
                    impl.startReplaceGroup(-1520807915)
                    impl.endGroup(false)
                    supportingColor = colors.unfocusedSupportingTextColor
                }
            }
            val supportingTextColor = (f_2.k(ColorValue(supportingColor), impl).value as ColorValue).packed
            val supportingText = this.supportingText
            val supportingBlock: ComposableBlock?
            if (supportingText == null) {
                impl.startReplaceGroup(-193483372)
                impl.endGroup(false)
                supportingBlock = null
            } else {
                impl.startReplaceGroup(-193483371)
                supportingBlock = ComposableLambdas.rememberLambda(
                    -1972303765,
                    ColoredSlot(supportingTextColor, supportingText, 1),
                    impl
                )
                impl.endGroup(false)
            }
            // The label callback is recreated whenever the label progress changed
            val progressChanged = (dirtyAll and 0xe) == 4
            var onLabelMeasured = impl.rememberedValue()
            // On first composition the slot holds the empty marker, so a callback is created even
            // if progress did not change.
            if (progressChanged || onLabelMeasured === empty) {
                onLabelMeasured = CallbackLambda(labelProgress, labelSize)
                impl.updateRememberedValue(onLabelMeasured)
            }
            // The last argument shifts bits 1–3 of dirtyAll into bits 19–21 and adds 0x6000000.
            // With a changed label progress (4), it is 0x100000 or 0x6000000, giving 0x6100000.
            @Suppress("UNCHECKED_CAST")
            TextFieldCore.layout(
                innerTextField,
                placeholderBlock,
                labelBlock,
                leadingBlock,
                trailingBlock,
                singleLine,
                labelProgress,
                onLabelMeasured as (Any?) -> Any?,
                containerBlock,
                supportingBlock,
                contentPadding,
                BaseModifier.instance,
                impl,
                ((dirtyAll shl 18) and 0x380000) or 0x6000000
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
