/*
 * Modifier element that stores a horizontal padding as a raw dp Float and applies it to a
 * PaddingNode, setting the node's padding when the node is created and again on each update.
 */
package com.fenlelia.spark.tools.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import app.ui.draw.PaddingNode

internal class IgnoreParentHorizontalPaddingModifier(horizontalPadding: Float) :
    ModifierNodeElement<PaddingNode>() {

    /**
     * The parent's horizontal padding to ignore, in dp.
     */
    val horizontalPadding: Float = horizontalPadding
    override fun create(): PaddingNode = PaddingNode().apply {
        padding = Dp(horizontalPadding)
    }

    override fun update(node: PaddingNode) {
        node.padding = Dp(horizontalPadding)
    }

    override fun hashCode(): Int = horizontalPadding.hashCode()

    override fun toString(): String = "IgnoreParentHorizontalPaddingModifier(horizontalPadding=${
        Dp(
            horizontalPadding
        )
    })"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IgnoreParentHorizontalPaddingModifier) return false

        // Equality compares the padding values as Dp, so Compose keeps the existing node and skips
        // update when the value is unchanged.
        return Dp(horizontalPadding) == Dp(other.horizontalPadding)
    }
}
