package fr.ixvator.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

/**
 * Implementation of the [LoginNavigator] interface, providing methods
 * to create navigation bundles and intents for the login functionality.
 */
class LoginNavigatorImpl @Inject constructor() : LoginNavigator {

    /**
     * Creates and returns a bundle containing navigation parameters.
     *
     * @param caller The [LoginCaller] associated with the navigation.
     * @param packageToDeliver the [Bundle] corresponding to the info to deliver to the caller (optional).
     * @return A [Bundle] containing the navigation parameters.
     */
    override fun createNavigationBundle(
        caller: LoginCaller,
        packageToDeliver: Bundle
    ) = bundleOf(
        "caller" to caller,
        "package_to_deliver" to packageToDeliver
    )

    /**
     * Creates and returns a bundle containing navigation parameters.
     * LOG_OUT
     *
     * @return A [Bundle] containing this special navigation parameters.
     */
    override fun createNavigationBundleAfterLogout(): Bundle {
        // The logout bundle always carries LoginCaller.LOG_OUT as caller, plus the is_from_logout
        // flag, instead of a package to deliver.
        return bundleOf(
            "is_from_logout" to true,
            "caller" to LoginCaller.LOG_OUT
        )
    }

    /**
     * Creates a new [Intent] for the login activity.
     *
     * @param context The [Context] from which the intent is created.
     * @param bundle The bundle of the intent.
     * @param loginArgs [LoginArgs] representing the login arguments.
     */
    override fun newIntent(
        context: Context,
        bundle: Bundle,
        loginArgs: LoginArgs
    ) = Intent(context, LoginActivity::class.java)
        .putExtra("bundle", bundle)
        .putExtra(LOGIN_ARGS_BUNDLE_KEY, loginArgs)

    /**
     * The key below is public so the login screen reads its arguments with the same string the
     * intent was written with.
     */
    companion object Companion {
        // Changing this value breaks reading arguments from intents built with the old key.
        const val LOGIN_ARGS_BUNDLE_KEY = "bundle:loginArgs"
    }

}
