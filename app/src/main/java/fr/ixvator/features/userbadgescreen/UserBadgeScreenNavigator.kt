package fr.ixvator.features.userbadgescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment

/**
 * Entry point for opening the user badge screen, either as a dialog fragment or as an inline
 * composable, so callers need not depend on the ui package.
 */
interface UserBadgeScreenNavigator {

    /**
     * Create a new instance of [UserBadgeScreenFragment] as a [DialogFragment]
     *
     * @return A [DialogFragment] showing the user badge screen
     */
    fun newFragmentDialog(): DialogFragment

    /**
     * Setup The [UserBadgeScreen] composable
     *
     * @param [modifier] The modifier to apply to the composable.
     * @param [onClose] The callback to call when the composable is closed
     * @return The composable to display.
     */
    fun newComposable(
        modifier: Modifier,
        onClose: () -> Unit
    ): @Composable () -> Unit

    companion object {
        /**
         * Fragment tag to pass when showing the dialog, so an existing instance can be found again
         * by tag.
         */
        const val TAG = "UserBadgeScreenFragment"
    }
}
