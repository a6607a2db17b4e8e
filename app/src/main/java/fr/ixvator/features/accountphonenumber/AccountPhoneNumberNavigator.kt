/*
 * Declares how callers get an Intent that opens the phone-number screen.
 */
package fr.ixvator.features.accountphonenumber

import android.content.Context
import android.content.Intent

interface AccountPhoneNumberNavigator {

    fun newIntent(context: Context): Intent
}
