/*
 * Builds an explicit Intent that targets AccountCreationTypeSelectionActivity and carries the
 * caller and email as extras under the companion's keys; Hilt creates it with no dependencies.
 */
package fr.ixvator.features.accountcreationtypeselection

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

internal class AccountCreationTypeSelectionNavigatorImpl @Inject constructor() : AccountCreationTypeSelectionNavigator {

    /**
     * The receiving side must read these extras with the same key constants, and the LoginCaller
     * putExtra overload needs a Parcelable or Serializable type.
     */
    override fun newIntent(email: String, context: Context, loginCaller: LoginCaller) = Intent(
        context,
        AccountCreationTypeSelectionActivity::class.java
    ).putExtra(INJECTED_LOGIN_CALLER, loginCaller)
        .putExtra(INJECTED_EMAIL, email)

    companion object {
        const val INJECTED_LOGIN_CALLER = "intent:injectedLoginCaller"
        const val INJECTED_EMAIL = "intent:injectedEmail"
    }
}
