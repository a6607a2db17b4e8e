/*
 * Declares a contract that turns an email, a Context and a LoginCaller into an Intent.
 */
package fr.ixvator.features.accountcreationtypeselection

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.loginentities.LoginCaller

interface AccountCreationTypeSelectionNavigator {
    fun newIntent(email: String, context: Context, loginCaller: LoginCaller): Intent
}
