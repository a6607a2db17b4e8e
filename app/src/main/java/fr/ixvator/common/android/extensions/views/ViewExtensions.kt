package fr.ixvator.common.android.extensions.views

import android.annotation.SuppressLint
import android.view.View
import fr.ixvator.common.utils.KeyboardUtils

/**
 * Gives the focus to this view and shows the keyboard for it.
 */
fun View.showInputMethod() = KeyboardUtils.showInputMethod(this)

/**
 * Hides the keyboard from this view's window.
 */
@JvmOverloads
fun View.hideInputMethod(flags: Int = 0) = KeyboardUtils.hideInputMethod(null, this, flags)

/**
 * With [disable] true, touches on this view are consumed before it sees them (it still takes the
 * focus and the keyboard from code); with false the view handles them again.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.disableTouch(disable: Boolean) = setOnTouchListener { _, _ -> disable }

/**
 * Shows this view and fades it in to full opacity.
 */
fun View.fadeIn() {
    visibility = View.VISIBLE
    animate().alpha(1f)
}

/**
 * Fades this view out, then makes it invisible; a fade started before the end cancels the hiding.
 */
fun View.fadeOut() {
    animate().alpha(0f).withEndAction { visibility = View.INVISIBLE }
}
