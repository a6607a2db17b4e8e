/*
 * Builds the intent that opens DallaTraActivity. It carries the prefilled email, the login caller
 * and an optional sponsorship code, each stored under a key from the companion.
 */
package fr.ixvator.features.dallatra

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

class DallaTraNavigatorImpl @Inject constructor() : DallaTraNavigator {

    override fun newIntent(
        email: String,
        context: Context,
        loginCaller: LoginCaller,
        sponsorshipCode: String?,
    ): Intent {
        return Intent(context, DallaTraActivity::class.java)
            .putExtra(SPONSORSHIP_CODE_BUNDLE_KEY, sponsorshipCode)
            .putExtra(LOGIN_CALLER_BUNDLE_KEY, loginCaller)
            .putExtra(EXISTING_EMAIL_BUNDLE_KEY, email)
    }

    companion object {
        /**
         * DallaTraContractImpl.createIntent uses this same key, so both ways of launching the
         * screen store the sponsorship code identically.
         */
        const val SPONSORSHIP_CODE_BUNDLE_KEY = "sponsorshipCode"
        const val LOGIN_CALLER_BUNDLE_KEY = "loginCaller"
        const val EXISTING_EMAIL_BUNDLE_KEY = "existingEmail"
    }
}
