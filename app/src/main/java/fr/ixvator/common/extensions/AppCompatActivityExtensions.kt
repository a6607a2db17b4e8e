package fr.ixvator.common.extensions

import android.content.Context
import android.content.res.Configuration
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ContentFrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Finds a view with the given [tag] in the root view of this activity's content.
 *
 * @param tag The tag of the view you want to find
 *
 * @return The view, if found or null otherwise
 */
fun <T : View> AppCompatActivity.findViewWithTag(tag: String): T? =
    findViewById<View>(android.R.id.content)!!.rootView.findViewWithTag(tag)

/**
 * Replace the fragment(s) in this containerViewId.
 *
 * @param containerViewId Identifier of the container whose fragment(s) are to be replaced.
 * @param fragment Fragment to add.
 * @param tag Tag of the fragment to replace.
 * @param shouldAddToBackStack True to add this fragment to the fragment stack, false otherwise.
 * @param backStackStateName Stack name
 * @param allowMultipleInstance True to allow another instance of the same fragment, false otherwise
 * @param transition Fragment transition for this fragment. Fragment transitions
 *   allows for contextual transitions to be created between different fragment states.
 */
fun AppCompatActivity.replaceFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    tag: String,
    shouldAddToBackStack: Boolean = false,
    backStackStateName: String? = null,
    allowMultipleInstance: Boolean = false,
    transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_FADE
) {
    // Delegates to the FragmentManager extension so both share one behaviour; every default above
    // is passed through unchanged.
    supportFragmentManager.replaceFragment(
        containerViewId,
        fragment,
        tag,
        shouldAddToBackStack,
        backStackStateName,
        allowMultipleInstance,
        transition
    )
}

/**
 * Remove a fragment identified by the `tag`.
 *
 * @param tag Unique identifier of the fragment.
 */
fun AppCompatActivity.removeFragment(tag: String) {
    // An unknown tag does nothing. commit() only schedules the removal, so the fragment can still
    // be found by tag until the transaction runs.
    supportFragmentManager.findFragmentByTag(tag)?.run {
        supportFragmentManager.beginTransaction().remove(this).commit()
    }
}

/**
 * Forces the display of the input method.
 *
 * @param view the currently focused view, which would like to receive soft keyboard input
 */
fun AppCompatActivity.showInputMethod(view: View) =
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 1)

/**
 * Hides the soft input window.
 *
 * @param windowToken The token of the window that is making the request, as returned by View.getWindowToken().
 * @param flags provides additional operating flags.
 */
fun AppCompatActivity.hideInputMethod(windowToken: IBinder?, flags: Int = 0): Boolean =
    windowToken?.run {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(this, flags)
    } ?: false

/**
 * Provides a new or existing [viewModel], defaults to a new [ViewModel] associated
 * with the given [factory].
 */
fun <T : ViewModel> AppCompatActivity.provideViewModel(
    viewModel: Class<T>,
    factory: ViewModelProvider.Factory? = null
): T = (factory?.let { ViewModelProvider(this, it) } ?: ViewModelProvider(this)).get(viewModel)

/**
 * Returns content view with no padding
 */
fun AppCompatActivity.findContentView(): ContentFrameLayout {
    // Throws ClassCastException if the content view is null or not a ContentFrameLayout.
    return findViewById<View>(android.R.id.content) as ContentFrameLayout
}

/**
 * Reads the configuration at call time. A square or undefined orientation returns false, not
 * portrait.
 */
fun AppCompatActivity.isInLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
