package fr.ixvator.features.dallatra

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.loginentities.LoginCaller

/**
 * Navigator used to start the [DallaTraActivity].
 *
 * @see newIntent
 */
interface DallaTraNavigator {
    /**
     * Creates a new intent to start the [DallaTraActivity].
     *
     * @param email Email to prefill
     * @param context context used to create the intent
     * @param loginCaller The caller of the login flow.
     * @param sponsorshipCode Optional sponsorship code passed to the screen.
     */
    fun newIntent(
        email: String,
        context: Context,
        loginCaller: LoginCaller,
        sponsorshipCode: String?,
    ): Intent
}
