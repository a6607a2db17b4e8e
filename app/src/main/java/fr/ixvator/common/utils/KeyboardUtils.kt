@file:JvmName("KeyboardUtils")

package fr.ixvator.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

//region View.showInputMethod
/**
 * Show the input method
 */
@JvmOverloads
fun EditText.showInputMethod(flags: Int = InputMethodManager.SHOW_IMPLICIT)
{
    getInputMethodManager(context)?.showSoftInput(this, flags)
    // Focus is requested after showSoftInput, in the same call.
    requestFocus()
}
//endregion

//region Activity.showInputMethod
/**
 * Show the input method
 */
@JvmOverloads
fun Activity?.showInputMethod(flags: Int = InputMethodManager.HIDE_IMPLICIT_ONLY)
{
    // Toggles rather than shows: if the keyboard is already visible, this call can hide it.
    getInputMethodManager(this)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, flags)
}
//endregion

//region Fragment.showInputMethod
/**
 * Show the input method
 */
@JvmOverloads
fun Fragment.showInputMethod(flags: Int = InputMethodManager.HIDE_IMPLICIT_ONLY)
{
    getInputMethodManager(requireContext())?.toggleSoftInput(InputMethodManager.SHOW_FORCED, flags)
}
//endregion

//region Activity.clearFocus
/**
 * Clears activity's focus on the current focused view
 */
fun Activity?.clearFocus() = this?.currentFocus?.clearFocus()
//endregion

//region View.hideInputMethod
/**
 * hide the input method
 */
@JvmOverloads
fun EditText.hideInputMethod(flags: Int = InputMethodManager.HIDE_IMPLICIT_ONLY)
{
    getInputMethodManager(context)?.hideSoftInputFromWindow(windowToken, flags)
}
//endregion

//region Activity.hideInputMethod
/**
 * hide the input method
 *
 * @param view View of activity, or the focused view or activity root view if null
 */
@JvmOverloads
fun Activity?.hideInputMethod(view: View? = null, flags: Int = 0)
{
    // Token fallback order is the given view, then the focused view, then the window root. With no
    // token, nothing is hidden.
    val windowToken = view?.windowToken ?: this?.currentFocus?.windowToken ?: this?.window?.decorView?.rootView?.windowToken
    if (windowToken != null) {
        getInputMethodManager(this)?.hideSoftInputFromWindow(windowToken, flags)
    }
}
//endregion

//region Helper
fun hideKeyBoard(view: View?, activity: Activity)
{
    // A null view is a no-op.
    if (view != null) {
        val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
//endregion

val Activity.isInputMethodShown: Boolean
    get() = getInputMethodManager(this)?.isActive ?: false

/**
 * Yields null for a null context, so every helper above silently does nothing in that case.
 */
private fun getInputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
