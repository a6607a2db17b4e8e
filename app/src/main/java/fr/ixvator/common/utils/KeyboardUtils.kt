package fr.ixvator.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    /**
     * Hides the keyboard from the window of [view], else of the activity's focused view, else of
     * the activity's root view.
     */
    @JvmStatic
    @JvmOverloads
    fun hideInputMethod(activity: Activity?, view: View? = activity?.currentFocus, flags: Int = 0) {
        val windowView = view ?: activity?.currentFocus ?: activity?.window?.decorView?.rootView ?: return
        inputMethodManager(activity ?: windowView.context)?.hideSoftInputFromWindow(windowView.windowToken, flags)
    }

    @JvmStatic
    fun hideKeyBoard(view: View?, activity: Activity?) {
        hideInputMethod(activity, view)
    }

    /**
     * Gives the focus to [view] and shows the keyboard for it.
     */
    @JvmStatic
    fun showInputMethod(view: View) {
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the keyboard for the activity's focused view, if any.
     */
    @JvmStatic
    fun showInputMethod(activity: Activity) {
        activity.currentFocus?.let { showInputMethod(it) }
    }

    @JvmStatic
    fun showInputMethod(fragment: Fragment) {
        fragment.activity?.let { showInputMethod(it) }
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
