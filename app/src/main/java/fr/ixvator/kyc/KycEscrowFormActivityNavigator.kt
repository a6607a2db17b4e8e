/*
 * Contract building an Intent that opens the escrow KYC form for a Caller.
 */
package fr.ixvator.kyc

import android.content.Context
import android.content.Intent

interface KycEscrowFormActivityNavigator {

    fun newIntent(context: Context, caller: Caller): Intent
}
