/*
 * Supplies the user badge screen in two forms, a dialog fragment or a composable lambda, and keeps
 * no state, so each call builds a new fragment or lambda.
 */
package fr.ixvator.features.userbadgescreen.navigator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.userbadgescreen.UserBadgeScreenNavigator
import fr.ixvator.features.userbadgescreen.ui.UserBadgeScreen
import fr.ixvator.features.userbadgescreen.ui.UserBadgeScreenFragment
import javax.inject.Inject

class UserBadgeScreenNavigatorImpl @Inject constructor() :
    UserBadgeScreenNavigator {

    /**
     * Narrows the interface's DialogFragment return type to the concrete fragment class.
     */
    override fun newFragmentDialog(): UserBadgeScreenFragment {
        return UserBadgeScreenFragment()
    }

    override fun newComposable(modifier: Modifier, onClose: () -> Unit): @Composable () -> Unit {
        // Captures the modifier and close callback; the screen renders only when the caller
        // invokes the lambda.
        return {
            UserBadgeScreen(modifier, onClose)
        }
    }
}
