package fr.ixvator.ui.views.materialviews.showcase

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point

/*
* this is the base abstract for Shape Object that are used for creating clip path around the focus item
* Shape Object define the path of the shape
*/
internal abstract class ShowCaseShape(val target: ShowcaseView.Target,
                                      val focus: Int,
                                      val focusGravity: Int,
                                      val padding: Int) {
    /**
     * Full vertical extent of the shape, padding included.
     */
    abstract val height: Int
    abstract val point: Point
    abstract fun draw(canvas: Canvas, eraser: Paint, padding: Int)
    /**
     * Refreshes cached geometry after the target's position or size changes.
     */
    abstract fun reCalculateAll()
    /**
     * Coordinates are in the same space as the target's rect and point.
     */
    abstract fun isPointOnFocus(x: Float, y: Float): Boolean

    enum class ShapeStyle {
        CIRCLE, RECT
    }

}
