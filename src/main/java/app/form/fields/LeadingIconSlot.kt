/*
 * Renders a composable slot that fades its content by the constructor's size value, lays it out in
 * a top-start box node, and draws the content through TextFieldCore.decoration with a placeholder
 * color and the typography's input style. OutlinedTextFieldContent builds it with the placeholder
 * progress and the placeholder lambda, so size serves as the alpha. invoke first computes change
 * flags. It then either skips the group, or opens a reusable node, applies the node updates, emits
 * the content and closes the node.
 */
package app.form.fields

import androidx.compose.runtime.f_2
import color.ColorValue
import foundation.BoxLayouts
import graphics.LayerModifiers
import modifiers.ModifierMaterializer
import node.UiNodeOps
import runtime.NodeUpdates
import runtime.SlotComposer
import runtime.SlotComposerImpl
import support.NodeHelpers
import ui.theme.AppTypography
import theme.ThemeLocals
import sdk.Alignments
import sdk.UiModifier

class LeadingIconSlot(
    val size: Float,
    val colors: SelectionColors,
    val enabled: Boolean,
    val content: (Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = o1 as UiModifier
        val composer = o2 as SlotComposer
        var changed = o3 as Int
        // When the caller left bits 1–2 of changed at zero, the composer is asked whether the
        // modifier instance changed, and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as SlotComposerImpl).changedInstance(modifier)) 4 else 2
        }
        // shouldRun is false only when bits 0, 1 and 4 read exactly 2 and 16. For example,
        // changed=16 with an unchanged modifier becomes 18, and 18 and 0x13 is 18, so the group is
        // skipped. A changed modifier gives 20, which masks to 16 and runs.
        val shouldRun = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val impl = composer as SlotComposerImpl
        if (impl.shouldExecute(skipFlag, shouldRun)) {
            val alphaModifier = LayerModifiers.alpha(modifier, size)
            // Box layout emitted inline: measure policy, node creation and node updates
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, alphaModifier)
            val factory = UiNodeOps.nodeConstructor
            // startReusableNode opens the group that endGroup(true) closes at the end. On first
            // insertion a node is built from the factory; otherwise the existing node is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, UiNodeOps.setMeasurePolicy, measurePolicy)
            NodeUpdates.set(impl, UiNodeOps.setLocalMap, localMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The composite key hash is pushed to the node only on insertion or when the
            // remembered value differs from the current hash.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdates.set(impl, UiNodeOps.setModifier, materialized)
            val colors = this.colors
            // Disabled fields use the disabled placeholder color. The chosen color goes through
            // f_2.k, and the packed long read back from it is what decoration receives.
            val contentColor = if (enabled) colors.placeholderColor else colors.disabledPlaceholderColor
            TextFieldCore.decoration(
                (f_2.k(ColorValue(contentColor), impl).value as ColorValue).packed,
                (impl.consume(ThemeLocals.localTypography) as AppTypography).inputStyle,
                content,
                impl,
                0,
                0
            )
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
