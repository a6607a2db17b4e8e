package fr.ixvator.common.android.extensions

import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.extensions.views.showSnackbar
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.utils.KeyboardUtils

/**
 * Shows a snack bar at the bottom of this [Fragment]
 *
 * @receiver Fragment
 * @param message the message to show in the snack-bar
 * @param maxLines maximum number of lines still visible on the snack-bar
 * @param duration how long to display the message. Either [Snackbar.LENGTH_SHORT] or [Snackbar.LENGTH_LONG] or [Snackbar.LENGTH_INDEFINITE] or any custom duration in milliseconds
 *
 */
fun Fragment.showSnackbar(
    message: String,
    maxLines: Int = 2,
    duration: Int = Snackbar.LENGTH_LONG,
) = view?.showSnackbar(
    message = message,
    maxLines = maxLines,
    duration = duration
)

/**
 * Shows a snack bar at the bottom of this [Fragment]
 *
 * @receiver Fragment
 * @param messageId the id of the string resource to show in the snack-bar
 * @param maxLines maximum number of lines still visible on the snack-bar
 *
 */
fun Fragment.showSnackbar(
    @StringRes
    messageId: Int,
    maxLines: Int = 2
) {
    // No duration is passed here, so this overload always uses the default of the String overload.
    showSnackbar(
        message = getString(messageId),
        maxLines = maxLines
    )
}

/**
 * Shows a snack bar with an action button at the bottom of this [Fragment]
 *
 * @receiver Fragment
 * @param text the message to show in the snack-bar
 * @param action the label for the action to display. If the action is tapped, the given action [actionClickHandler] will be triggered
 * @param actionClickHandler called when action button is clicked
 * @param shownHandler called when snack-bar is fully showed
 * @param dismissHandler called when snack-bar is dismissed
 * @param duration how long to display the message. Either [Snackbar.LENGTH_SHORT] or [Snackbar.LENGTH_LONG] or [Snackbar.LENGTH_INDEFINITE] or any custom duration in milliseconds
 * @param actionTextColor specific color for the action text
 * @param maxLines maximum number of lines still visible on the snack-bar
 *
 * @return null when the fragment has no view
 */
fun Fragment.showSnackbarWithAction(
    text: String,
    action: String,
    actionClickHandler: (() -> Unit)? = null,
    shownHandler: (() -> Unit)? = null,
    dismissHandler: ((event: Int?) -> Unit)? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorRes actionTextColor: Int? = null,
    maxLines: Int = 2
): Unit? {
    // Returns null when the fragment has no view, for instance before onCreateView or after
    // onDestroyView; callers must handle that instead of expecting a snack-bar.
    return view?.showSnackbarWithAction(
        text = text,
        action = action,
        actionClickHandler = actionClickHandler,
        shownHandler = shownHandler,
        dismissHandler = dismissHandler,
        duration = duration,
        actionTextColor = actionTextColor,
        maxLines = maxLines
    )
}

/**
 * Shows a snack bar with an action button at the bottom of this [Fragment]
 *
 * @receiver Fragment
 * @param messageId the id of the string resource to show in the snack-bar
 * @param action the id of the string resource to be used as the action label. If the action is tapped, the given action [actionClickHandler] will be triggered
 * @param actionClickHandler called when action button is clicked
 * @param shownHandler called when snack-bar is fully showed
 * @param dismissHandler called when snack-bar is dismissed
 * @param duration how long to display the message. Either [Snackbar.LENGTH_SHORT] or [Snackbar.LENGTH_LONG] or [Snackbar.LENGTH_INDEFINITE] or any custom duration in milliseconds
 * @param actionTextColor specific color for the action text
 * @param maxLines maximum number of lines still visible on the snack-bar
 *
 * @return null when the fragment has no view
 */
fun Fragment.showSnackbarWithAction(
    @StringRes
    messageId: Int,
    @StringRes
    action: Int,
    actionClickHandler: (() -> Unit)? = null,
    shownHandler: (() -> Unit)? = null,
    dismissHandler: ((event: Int?) -> Unit)? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorRes actionTextColor: Int? = null,
    maxLines: Int = 2
): Unit? {
    // Both strings are resolved through getString, which throws if the fragment is not attached to
    // a context.
    return showSnackbarWithAction(
        text = getString(messageId),
        action = getString(action),
        actionClickHandler = actionClickHandler,
        shownHandler = shownHandler,
        dismissHandler = dismissHandler,
        duration = duration,
        actionTextColor = actionTextColor,
        maxLines = maxLines
    )
}

/**
 * Throws ClassCastException when the host activity is not an AppCompatActivity, and
 * IllegalStateException when the fragment is detached.
 */
fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

fun Fragment.replaceChildFragment(
    @IdRes
    containerViewId: Int,
    fragment: Fragment,
    tag: String,
    shouldAddToBackStack: Boolean = false,
    backStackStateName: String? = null,
    allowMultipleInstance: Boolean = false,
    transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_FADE,
) {
    // Goes through childFragmentManager, so the container id must belong to this fragment's view
    // hierarchy, not the activity's.
    childFragmentManager.replaceFragment(
        containerViewId = containerViewId,
        fragment = fragment,
        tag = tag,
        shouldAddToBackStack = shouldAddToBackStack,
        backStackStateName = backStackStateName,
        allowMultipleInstance = allowMultipleInstance,
        transition = transition
    )
}

/**
 * A null fragment makes the whole call a no-op, while a non-null but detached fragment makes
 * requireActivity throw.
 */
@JvmOverloads
fun Fragment?.hideInputMethod(
    flags: Int = 0
) = KeyboardUtils.hideInputMethod(this?.requireActivity(), flags = flags)

fun Fragment.toast(
    @StringRes stringRes: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Uses requireContext, so calling this after the fragment is detached throws.
    Toast.makeText(requireContext(), stringRes, duration).show()
}

/**
 * Only reports child fragments; fragments in the parent or activity manager are not looked up.
 */
fun Fragment.alreadyHasFragment(
    @IdRes container: Int
) = childFragmentManager.findFragmentById(container) != null

/**
 * The stored value is cast to T without a check, so a wrong T fails only where the result is used.
 */
fun <T> Fragment.getNavigationResult(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun <T> Fragment.getNavigationResultLiveData(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * Writes into the previous back stack entry, so the destination that navigated here reads it with
 * getNavigationResult. With no previous entry the result is silently dropped.
 */
fun <T> Fragment.setNavigationResult(result: T?, key: String) {
    findNavController().previousBackStackEntry
        ?.savedStateHandle
        ?.set(key, result)
}

/**
 * Replaces any existing arguments instead of merging with them.
 */
fun Fragment.withArgs(vararg args: Pair<String, Any>) =
    apply { arguments = bundleOf(*args) }

fun AppCompatDialogFragment.withArgs(vararg args: Pair<String, Any>) =
    apply { arguments = bundleOf(*args) }
