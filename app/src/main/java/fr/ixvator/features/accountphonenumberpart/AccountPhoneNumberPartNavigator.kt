/*
 * Contract for building the Intent that opens the phone number screen, either bare or carrying an
 * edition key, a security level and a section.
 */
package fr.ixvator.features.accountphonenumberpart

import android.content.Context
import android.content.Intent

interface AccountPhoneNumberPartNavigator {

    fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection
    ): Intent

    fun newIntent(context: Context): Intent
}
