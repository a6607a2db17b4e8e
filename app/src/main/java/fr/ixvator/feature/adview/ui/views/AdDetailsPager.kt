package fr.ixvator.feature.adview.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * This Pager is necessary to allow to scroll in the nested view pager.
 */
class AdDetailsPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun canScroll(
        view: View,
        scrollable: Boolean,
        dx: Int,
        x: Int,
        y: Int
    ): Boolean {
        // Reports any nested ViewPager as scrollable, so this pager leaves the drag to the inner
        // pager and does not page itself.
        if (view !== this && view is ViewPager) {
            return true
        }
        return super.canScroll(view, scrollable, dx, x, y)
    }
}
