/*
 * Contract for building an Intent from a Context and these arguments; the Hilt module in this
 * document binds its implementation.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import android.content.Context
import android.content.Intent

interface VerifiedPhoneNumberUsageLearnMoreNavigator {
    fun newIntent(context: Context, args: VerifiedPhoneNumberUsageLearnMoreArgs): Intent
}
