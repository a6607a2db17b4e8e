/*
 * Modifier element that passes a color to a PulsingCircleNode on create and on update.
 */
package com.fenlelia.spark.tools.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import app.ui.draw.PulsingCircleNode

internal class SparkUsageOverlayElement(color: Long) : ModifierNodeElement<PulsingCircleNode>() {
    val color: Long = color
    override fun create(): PulsingCircleNode {
        val node: PulsingCircleNode = PulsingCircleNode()
        node.color = color
        return node
    }

    override fun update(node: PulsingCircleNode) {
        node.color = color
    }

    /**
     * Identity equality makes each new instance unequal to the previous one, so Compose calls
     * update on every recomposition that builds one.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = System.identityHashCode(this)
}
