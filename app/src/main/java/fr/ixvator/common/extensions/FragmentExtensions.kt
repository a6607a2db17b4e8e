package fr.ixvator.common.extensions

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.extensions.views.showSnackbar
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.utils.SystemUtils

/**
 * Show snackbar with the given message. If the fragment has no view, avoid showing.
 *
 * @param message The text to be shown in the Snackbar.
 * @param maxLines The maximum number of lines to display. Set to 2 by default.
 */
fun Fragment.showSnackbar(message: String, maxLines: Int = 2) {
    // Before onCreateView or after onDestroyView the view is null, so the call is silently skipped
    // and nothing is shown.
    view?.showSnackbar(message, maxLines)
}

/**
 * Display the Snackbar with the given text and action, and a callback that is invoked
 * when the action is clicked.
 *
 * @param text The text to be shown in the Snackbar.
 * @param action The text that should appear for the action.
 * @param actionClickHandler Optional Callback that will be invoked when the action button
 *                           is clicked. Set to null by default.
 * @param shownHandler Optional Callback that will be invoked when the Snackbar is shown.
 *                     Set to null by default.
 * @param dismissHandler Optional Callback to be invoked when the Snackbar dismisses.
 *                       Set to null by default.
 * @param duration Optional duration to display the Snackbar for. Set to 0 by default.
 * @param actionTextColor The color of the action button text.
 */
fun Fragment.showSnackbarWithAction(
    text: String,
    action: String,
    actionClickHandler: (() -> Unit)? = null,
    shownHandler: (() -> Unit)? = null,
    dismissHandler: ((Int?) -> Unit)? = null,
    duration: Int = 0,
    @ColorRes actionTextColor: Int? = null
) = view?.showSnackbarWithAction(text, action, actionClickHandler,
                                  shownHandler, dismissHandler, duration, actionTextColor)

/**
 * View model util method.
 *
 * @param viewModel The Class to instantiate.
 * @param factory Custom factory to support custom constructeur.
 * @param T The ViewModel to return.
 */
fun <T : ViewModel> Fragment.provideViewModel(viewModel: Class<T>, factory: ViewModelProvider.Factory? = null) =
    (factory?.let { ViewModelProvider(this, it) } ?: ViewModelProvider(this)).get(viewModel)

/**
 * Set the status bar color, current fragment considered at top.
 *
 * @param color The new color.
 */
fun Fragment.setStatusBarColor(@ColorRes color: Int) {
    // Window.statusBarColor exists only from Lollipop, so older devices keep their current color.
    if (SystemUtils.hasLollipopAndAbove()) {
        // A detached fragment has no activity; the color change is then skipped rather than
        // failing.
        activity?.run {
            window?.statusBarColor = ContextCompat.getColor(this, color)
        }
    }
}

/**
 * Equivalent to [androidx.fragment.app.Fragment.requireView].
 *
 * @throws IllegalStateException If the view is null.
 * @return [View] The not nullable view.
 */
@Throws(IllegalStateException::class)
fun Fragment.requireView(): View = checkNotNull(view) { "Fragment $this has no view" }

/**
 * Casting a Fragment?.requireActivity() into a AppCompatActivity.
 *
 * @throws IllegalStateException If the activity is null.
 * @return [AppCompatActivity] The activity.
 */
@Throws(IllegalStateException::class)
fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

/**
 * Extension for replacing a child fragment.
 *
 * @param containerViewId the id of the container view to set the fragment in.
 * @param fragment the fragment to add into this fragment.
 * @param tag the of the fragment.
 * @param shouldAddToBackStack Indicate whether the transaction should be add to the back stack.
 * @param backStackStateName the name for the fragment state.
 * @param allowMultipleInstance Indicate whether the fragment will be added and not replaced.
 * @param transition the transition will be played for this fragment.
 */
fun Fragment.replaceChildFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment, tag: String,
    shouldAddToBackStack: Boolean = false,
    backStackStateName: String? = null,
    allowMultipleInstance: Boolean = false,
    transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        = childFragmentManager.replaceFragment(containerViewId, fragment, tag,
        shouldAddToBackStack, backStackStateName, allowMultipleInstance, transition)

/**
 * Equivalent to [androidx.fragment.app.Fragment.getParentFragment].
 *
 * @throws IllegalStateException If the parent fragment was null.
 * @return [Fragment] The not nullable parent fragment.
 */
@Throws(IllegalStateException::class)
fun Fragment.requireParentFragment(): Fragment {
    // Throws for a top-level fragment, which has no parent; the message names the class to ease
    // tracing.
    return checkNotNull(parentFragment) { "Parent fragment of ${javaClass.canonicalName} is null" }
}

/**
 * Equivalent to [androidx.fragment.app.Fragment.requireArguments].
 *
 * @throws IllegalStateException If the fragment argument was null.
 * @return [Bundle] The not nullable arguments.
 */
@Throws(IllegalStateException::class)
fun Fragment.requireArguments(): Bundle {
    // Throws when the fragment was created without setArguments, instead of returning an empty
    // bundle.
    return checkNotNull(arguments) { "${javaClass.canonicalName} arguments are null" }
}
