package fr.ixvator.common.android.extensions.views

import android.view.View
import android.view.ViewTreeObserver

/**
 * Invokes [block] once, on the next global layout of this view's tree.
 */
fun View.waitForLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before running block, so block runs once even if it triggers another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
