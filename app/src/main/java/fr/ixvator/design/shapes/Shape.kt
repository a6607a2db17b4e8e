/*
 * Maps a 0 to 5 index to a fixed set of corner styles and turns a style into a pixel corner radius
 * for a given view. Every style except FULL reads its radius from a dimension resource, while FULL
 * depends on the view's current height.
 */
package fr.ixvator.design.shapes

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IntRange
import fr.ixvator.design.R

sealed class Shape(val index: Int, @DimenRes val dimension: Int) {
    companion object {
        /**
         * Any index not matched below, including negatives or values above 5, falls through to
         * FULL.
         */
        fun from(@IntRange(from = 0, to = 5) index: Int): Shape = when (index) {
            0 -> NONE
            1 -> EXTRASMALL
            2 -> SMALL
            3 -> MEDIUM
            4 -> LARGE
            else -> FULL
        }
    }

    object NONE : Shape(0, R.dimen.design_shape_none)

    object EXTRASMALL : Shape(1, R.dimen.design_shape_extra_small)

    object SMALL : Shape(2, R.dimen.design_shape_small)

    object MEDIUM : Shape(3, R.dimen.design_shape_medium)

    object LARGE : Shape(4, R.dimen.design_shape_large)

    object FULL : Shape(4, -1)
}

internal fun cornerRadiusFromShape(view: View, shape: Shape) = when (shape) {
    Shape.NONE -> view.context.resources.getDimensionPixelSize(Shape.NONE.dimension)
    Shape.EXTRASMALL -> view.context.resources.getDimensionPixelSize(Shape.EXTRASMALL.dimension)
    Shape.SMALL -> view.context.resources.getDimensionPixelSize(Shape.SMALL.dimension)
    Shape.MEDIUM -> view.context.resources.getDimensionPixelSize(Shape.MEDIUM.dimension)
    Shape.LARGE -> view.context.resources.getDimensionPixelSize(Shape.LARGE.dimension)
    // Half the height gives fully rounded ends, e.g. a height of 48 px gives a radius of 24.
    // Before layout the height is 0, so the radius is 0.
    Shape.FULL -> view.height / 2
}
