package fr.ixvator.common.android.extensions.views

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
