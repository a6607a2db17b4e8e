/*
 * Gives the showcase a target view's rect and center, measured in the coordinates of the
 * container's first child rather than the screen.
 */
package fr.ixvator.ui.views.materialviews.showcase

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import fr.ixvator.common.extensions.views.getLocationInAncestorLayout
import fr.ixvator.common.extensions.views.getRectInAncestorLayout

class ViewTarget(private val view: View, container: ViewGroup) : ShowcaseView.Target {

    /**
     * The container's first child must be a ViewGroup, or this cast throws while the target is
     * built.
     */
    private val insideView = container.getChildAt(0) as ViewGroup

    /**
     * Center is the top-left location plus half the view's width and height.
     */
    override fun getPoint(): Point {
        val location = view.getLocationInAncestorLayout(insideView)
        return Point(
            location.x + view.width / 2,
            location.y + view.height / 2
        )
    }

    override fun getRect(): Rect = view.getRectInAncestorLayout(insideView)

    override fun getView(): View = view
}
