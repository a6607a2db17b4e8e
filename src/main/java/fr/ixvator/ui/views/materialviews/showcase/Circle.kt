/*
 * Computes and draws a circular hole around a showcase target, and tests whether a touch falls
 * inside it. The radius comes from the target rectangle's half sizes, picked by focus and widened
 * by padding. The center comes from the target point, shifted by focusGravity. Both are cached in
 * fields and refreshed by reCalculateAll (constructor padding) or draw (caller padding).
 * isPointOnFocus uses whichever values were set last.
 */
package fr.ixvator.ui.views.materialviews.showcase

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import kotlin.math.pow

/*
 *   This class is used to manage Circle around target
 */
internal class Circle(target: ShowcaseView.Target, focus: Int, focusGravity: Int, padding: Int) : ShowCaseShape(target, focus, focusGravity, padding) {

    /**
     * Cached radius in pixels, padding included; set by calculateRadius.
     */
    private var radius: Int = 0
    /**
     * Cached center; focusPoint is a getter, so it can be read here before the init block runs.
     */
    private var center: Point = focusPoint

    init {
        calculateRadius(padding)
    }

    override fun reCalculateAll() {
        calculateRadius(padding)
        center = focusPoint
    }

    @SuppressLint("SwitchIntDef")
    private fun calculateRadius(padding: Int) {
        // Example: a 100x60 target gives half sizes 50 and 30, so focus 1 yields 30, focus 3
        // yields 50 and any other focus yields (30+50)/2 = 40, each plus padding.
        val baseRect = target.getRect()
        val baseRectWidth = baseRect.width() / 2
        val baseRectHeight = baseRect.height() / 2
        // focus 1 uses the smaller half size, 3 the larger one, anything else the average of both
        radius = when (focus) {
            1 -> baseRectWidth.coerceAtMost(baseRectHeight)
            3 -> baseRectWidth.coerceAtLeast(baseRectHeight)
            else -> (baseRectHeight.coerceAtMost(baseRectWidth) + baseRectHeight.coerceAtLeast(baseRectWidth)) / 2
        } + padding
    }

    @get:SuppressLint("SwitchIntDef")
    private val focusPoint: Point
        get() {
            // Example: with rect left 100, right 300 and point x 200, gravity 4 gives x 150 and
            // gravity 6 gives x 250; y is never shifted.
            val basePoint = target.getPoint()

            // gravity 4 and 6 move the focus halfway towards the left or right edge of the target
            return when (focusGravity) {
                4 -> {
                    val left = target.getRect().left
                    Point(left + (basePoint.x - left) / 2, basePoint.y)
                }
                6 -> {
                    val right = basePoint.x + (target.getRect().right - basePoint.x) / 2
                    Point(right, basePoint.y)
                }
                else -> basePoint
            }
        }

    /**
     * Diameter of the circle, padding included.
     */
    override val height: Int
        get() = radius * 2

    override val point: Point
        get() = center

    /**
     * Compares squared distance with squared radius, which avoids a square root; points exactly on
     * the edge count as inside.
     */
    override fun isPointOnFocus(x: Float, y: Float): Boolean {
        return ((x - center.x).toDouble().pow(2.0) + (y - center.y).toDouble().pow(2.0)
                <= radius.toDouble().pow(2.0))
    }

    /**
     * Recomputes with the padding argument, so the cached radius afterwards reflects this padding
     * rather than the constructor one until reCalculateAll runs again.
     */
    override fun draw(canvas: Canvas, eraser: Paint, padding: Int) {
        calculateRadius(padding)
        center = focusPoint
        canvas.drawCircle(center.x.toFloat(), center.y.toFloat(), radius.toFloat(), eraser)
    }

}
