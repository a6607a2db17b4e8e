/*
 * Detects whether the soft keyboard is open from the height this layout is measured at, and
 * reports each change to an optional listener and to a shared keyboard idling resource. The
 * largest height seen so far counts as full height: a smaller height means shown, and a return to
 * full height means hidden. A separate method asks the input method service directly on API 21 and
 * up.
 */
package com.oblera.domain.messaging.ui.base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.KeyboardIdlingResource
import timber.log.Timber

class KeyboardAwareRelativeLayout : RelativeLayout {

    private var listener: KeyboardListener? = null

    private val idlingResource: KeyboardIdlingResource = IdlingResourcesManager.keyboardShown

    interface KeyboardListener {

        fun keyboardIsShowing(shown: Boolean)

    }

    /**
     * Null until the first measure, so the first pass always reports a state.
     */
    var isKeyboardShown: Boolean? = null

    /**
     * Only grows; if the first measure happens with the keyboard open, that smaller height is
     * taken as full height.
     */
    private var screenHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun setListener(listener: KeyboardListener) {
        this.listener = listener
    }

    fun setListener(listener: (keyboardIsShowing: Boolean) -> Unit) =
            setListener(object : KeyboardListener {
                override fun keyboardIsShowing(shown: Boolean) = listener(shown)
            })

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (screenHeight < height) {
            screenHeight = height
        }

        // Example: a pass at 1920 sets full height and reports hidden, a pass at 1200 reports
        // shown once, and further 1200 passes stay silent until 1920 returns.
        if (height < screenHeight && isKeyboardShown != true) {
            isKeyboardShown = true
            listener?.keyboardIsShowing(true)
            idlingResource.keyboardShown()
        } else if (height == screenHeight && isKeyboardShown != false) {
            isKeyboardShown = false
            listener?.keyboardIsShowing(false)
            idlingResource.keyboardHide()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * On API 21 and up this reads the input method window's visible height, where a value above 0
     * means shown and a null result counts as -1. Below API 21 it returns the measured property,
     * or false before any measure.
     */
    fun isKeyboardShown(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val inputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            try {
                // Hidden API, reached through reflection
                val imm = inputMethodManager?.javaClass?.getMethod("getInputMethodWindowVisibleHeight")

                imm?.isAccessible = true
                return (imm?.invoke(inputMethodManager) as Int? ?: -1) > 0
            } catch (e: Exception) {
                // Only a missing method or refused access is logged and read as hidden; any other
                // failure is rethrown.
                if (e is NoSuchMethodException || e is SecurityException) {
                    Timber.e(e)
                } else {
                    throw e
                }
            }


            return false
        } else {
            isKeyboardShown?.let { return isKeyboardShown as Boolean }
            return false
        }
    }
}
