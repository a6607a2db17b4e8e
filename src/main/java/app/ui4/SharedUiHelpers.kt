/*
 * Holds a Compose action item that takes its colors from a tooltip placement, a recursive walk
 * that gathers the values of a node tree, and a type equality check. ClickableActionItem passes
 * its arguments on to ClickableItem, and collectLeafValues calls itself once per child node,
 * writing into the collection the caller supplies.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import format.ChoiceNode
import format.ConstantNode
import format.DecoratedNode
import format.LeafNode
import format.SequenceNode
import format.StructureNode
import format.WrapperNode
import types.TypeModel
import types.checker.ClassicTypeContext
import ui.theme.contentColorFor

object SharedUiHelpers {
    @Composable
    fun ClickableActionItem(
        state: ButtonState,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tooltipPlacement: TooltipPlacement,
        flag: Boolean = true,
        ui: ButtonStyle = ClickableActionDefaults.style,
        tooltipStyle: TooltipStyle? = ClickableActionDefaults.tooltipStyle,
        text: String? = null,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // The intent color fills the second color slot and its matching content color the fourth.
        // The first and third slots are transparent.
        val intent = tooltipPlacement.intent()
        val colors = ActionItemColors(
            Color.Transparent,
            intent.color,
            Color.Transparent,
            contentColorFor(intent.color),
        )
        // The sixth and ninth arguments are fixed at false and null, so callers of this wrapper
        // can't set them.
        ClickableItem(
            state,
            colors,
            onClick,
            modifier,
            flag,
            false,
            ui,
            tooltipStyle,
            null,
            text,
            interactionSource,
        )
    }

    /**
     * Walks depth first and appends leaf values in visiting order; for a ChoiceNode the primary
     * branch comes before its options. A ConstantNode adds nothing. The target's own type decides
     * whether duplicates stay, and recursion goes as deep as the tree.
     */
    fun collectLeafValues(
        target: MutableCollection<Any?>,
        node: StructureNode,
    ) {
        when (node) {
            is LeafNode -> target += node.value
            is SequenceNode -> node.elements.forEach { collectLeafValues(target, it) }
            is ConstantNode -> Unit
            is WrapperNode -> collectLeafValues(target, node.inner)
            is ChoiceNode -> {
                collectLeafValues(target, node.primary)
                node.options.forEach { collectLeafValues(target, it) }
            }

            is DecoratedNode -> collectLeafValues(target, node.content)
        }
    }

    /**
     * Always compares under ClassicTypeContext; no other context can be chosen through this
     * helper.
     */
    fun isSameType(
        a: TypeModel,
        b: TypeModel,
    ): Boolean = areTypesEqual(ClassicTypeContext, a, b)
}
