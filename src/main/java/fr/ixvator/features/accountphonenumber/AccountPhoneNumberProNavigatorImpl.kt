/*
 * Builds an explicit Intent for AccountPhoneNumberProActivity from the pro.ui package, and its
 * empty @Inject constructor lets AccountPhoneNumberModule bind it to
 * AccountPhoneNumberProNavigator.
 */
package fr.ixvator.features.accountphonenumber

import android.content.Context
import android.content.Intent
import fr.ixvator.features.accountphonenumber.pro.ui.AccountPhoneNumberProActivity
import javax.inject.Inject

class AccountPhoneNumberProNavigatorImpl @Inject constructor() : AccountPhoneNumberProNavigator {
    override fun newIntent(context: Context): Intent =
        Intent(context, AccountPhoneNumberProActivity::class.java)
}
