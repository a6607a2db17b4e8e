/*
 * Declares how callers get an Intent that opens the Pro phone-number screen.
 */
package fr.ixvator.features.accountphonenumber

import android.content.Context
import android.content.Intent

interface AccountPhoneNumberProNavigator {

    fun newIntent(context: Context): Intent
}
