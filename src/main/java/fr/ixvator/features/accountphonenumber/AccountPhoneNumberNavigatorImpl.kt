/*
 * Builds the explicit Intent that launches AccountPhoneNumberActivity, and its empty @Inject
 * constructor lets AccountPhoneNumberModule bind it.
 */
package fr.ixvator.features.accountphonenumber

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class AccountPhoneNumberNavigatorImpl @Inject constructor() : AccountPhoneNumberNavigator {
    override fun newIntent(context: Context): Intent =
        Intent(context, AccountPhoneNumberActivity::class.java)
}
