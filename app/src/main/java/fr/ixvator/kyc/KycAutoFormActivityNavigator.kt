/*
 * Contract building an Intent that opens the auto KYC form for a Caller.
 */
package fr.ixvator.kyc

import android.content.Context
import android.content.Intent

interface KycAutoFormActivityNavigator {

    fun newIntent(context: Context, caller: Caller): Intent
}
