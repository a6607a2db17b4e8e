/*
 * Lets paging be switched off: while the flag is false, both touch handling and interception
 * return false, so the pager neither takes swipes nor steals gestures from its children.
 */
package fr.ixvator.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * A simple customisation of the View Pager to allow paging to be disabled.
 */
class BlockablePager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var pagerEnabled: Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) super.onInterceptTouchEvent(event) else false
    }

    /**
     * Takes effect from the next touch event; page changes made from code are not blocked, since
     * only touch handling checks the flag.
     */
    fun setPagingEnabled(enabled: Boolean) {
        pagerEnabled = enabled
    }
}
