package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavOptionsBuilder

import fr.ixvator.features.galnemex.DefaultGalneMexScreen

/**
 * This is the set of [NavOptionsBuilder] required for the navigation to the password screen.
 *
 * In order to handle the go back flow properly, the back stack is popped up to and including the
 * [DefaultGalneMexScreen.AccountAdministratorEmailAssertion] screen when navigating to the password screen.
 */
internal object NavigateToPasswordOptions : (NavOptionsBuilder) -> Unit {

    /**
     * Invoked as the builder lambda of a navigate call, so the pop is applied in the same
     * transaction that pushes the password screen.
     */
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Remove the [DefaultGalneMexScreen.AccountAdministratorEmailAssertion] from the current back stack.
        navOptions.popUpTo(DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route) {
            // Inclusive also drops the email assertion screen itself, so back from the password
            // screen skips it.
            inclusive = true
        }
    }
}
