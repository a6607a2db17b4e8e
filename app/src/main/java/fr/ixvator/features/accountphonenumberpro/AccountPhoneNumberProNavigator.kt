package fr.ixvator.features.accountphonenumberpro

import android.content.Context
import android.content.Intent

/**
 * Interface used to open the account phone number pro Activity
 */
fun interface AccountPhoneNumberProNavigator {
    /**
     * @param context Current context, passed here to create an intent.
     */
    fun newIntent(context: Context): Intent
}
