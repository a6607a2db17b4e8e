/*
 * Function object whose id picks its behaviour: 0 does nothing, while any other id draws the
 * node's content under a clip. The canvas is saved before clipping, and c_2.B gets the saved size
 * in a finally block, so that step runs even if drawing throws.
 */
package app.animation.decay

import androidx.camera.core.impl.c_2
import drawing.CanvasTransform
import kotlin.jvm.internal.Lambda
import node.NodeDrawScope

class CanvasDrawAction(arity: Int, @JvmField val id: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    companion object {
        @JvmField val NO_OP = CanvasDrawAction(1, 0)
        @JvmField val DRAW = CanvasDrawAction(1, 1)
    }

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> Unit
            else -> {
                // The argument must be a NodeDrawScope; anything else throws ClassCastException.
                val drawScope = p1 as NodeDrawScope
                val drawContext = drawScope.drawContext()
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                try {
                    // Clips only the area above the top edge; the other sides stay unbounded
                    (drawContext.transform as CanvasTransform).clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    drawScope.drawContent()
                } finally {
                    c_2.B(drawContext, previousSize)
                }
            }
        }
    }
}
