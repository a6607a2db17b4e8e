package fr.ixvator.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.ixvator.libraries.loginentities.LoginCaller

/**
 * Builds the bundles and intents used to open the login screen, so callers never touch the extra
 * keys directly.
 */
interface LoginNavigator {
    /**
     * Creates and returns a bundle containing navigation parameters.
     *
     * @param caller The [LoginCaller] associated with the navigation.
     * @param packageToDeliver the [Bundle] corresponding to the info to deliver to the caller (optional).
     * @return A [Bundle] containing the navigation parameters.
     */
    fun createNavigationBundle(
        caller: LoginCaller,
        packageToDeliver: Bundle = Bundle()
    ): Bundle

    /**
     * Creates and returns a bundle containing navigation parameters.
     * LOG_OUT
     *
     * @return A [Bundle] containing this special navigation parameters.
     */
    fun createNavigationBundleAfterLogout(): Bundle

    /**
     * Creates a new [Intent] for the login activity.
     *
     * @param context The [Context] from which the intent is created.
     * @param bundle The bundle of the intent.
     * @param loginArgs [LoginArgs] representing the login arguments.
     */
    fun newIntent(
        context: Context,
        bundle: Bundle = Bundle(),
        loginArgs: LoginArgs = LoginArgs(),
    ): Intent
}
