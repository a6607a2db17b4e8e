/*
 * Draws a rounded rectangle hole around a showcase target and tests touches against it. Unlike
 * Circle it caches nothing: the target rect is read again on every call, so reCalculateAll has
 * nothing to do. The constructor padding grows each side of the rect.
 */
package fr.ixvator.ui.views.materialviews.showcase

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

/*
*   This class is used to manage Rect around target
*/
internal class Rectangle(target: ShowcaseView.Target, focus: Int, focusGravity: Int, padding: Int) : ShowCaseShape(target, focus, focusGravity, padding) {

    /**
     * Target height plus padding above and below.
     */
    override val height: Int
        get() = target.getRect().height() + padding * 2

    override val point: Point
        get() = target.getPoint()

    override fun reCalculateAll() {
        // Ignore for Rectangle shape
    }

    /**
     * Grows the rect by padding on all four sides; the hit test and drawing share it, so they
     * always match.
     */
    private fun buildShape(baseRect: Rect): RectF {
        return RectF(baseRect.left.toFloat() - padding, baseRect.top.toFloat() - padding, baseRect.right.toFloat() + padding, baseRect.bottom.toFloat() + padding)
    }

    override fun isPointOnFocus(x: Float, y: Float): Boolean {
        return buildShape(target.getRect()).contains(x, y)
    }

    /**
     * The padding parameter is not used; buildShape reads the constructor padding.
     */
    override fun draw(canvas: Canvas, eraser: Paint, padding: Int) {
        val baseRect = target.getRect()
        canvas.drawRoundRect(
            buildShape(baseRect),
            SHAPE_CORNER_RADIUS,
            SHAPE_CORNER_RADIUS,
            eraser
        )
    }

    companion object {
        /**
         * Corner radius used for both x and y in drawRoundRect.
         */
        const val SHAPE_CORNER_RADIUS = 15f
    }
}
