/*
 * Contract for building the Intent that opens this screen from a Context and its arguments.
 */
package fr.ixvator.features.verifiedphonenumberusage

import android.content.Context
import android.content.Intent

interface VerifiedPhoneNumberUsageNavigator {

    fun newIntent(
        context: Context,
        args: VerifiedPhoneNumberUsageArgs
    ): Intent
}
