/*
 * Builds the Intent for EscrowKycFormComposeActivity with the caller's enum constant name as a
 * String extra. Its key holds the same string as the auto form navigator's key.
 */
package fr.ixvator.kyc

import android.content.Context
import android.content.Intent
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import javax.inject.Inject

class KycEscrowFormActivityNavigatorImpl @Inject constructor() : KycEscrowFormActivityNavigator {

    override fun newIntent(context: Context, caller: Caller): Intent {
        val intent = Intent(context, EscrowKycFormComposeActivity::class.java)
        intent.putExtra(KycEscrowFormActivityNavigatorImpl.TRACKER_CALLER_EXTRA_KEY, caller.name)

        return intent
    }

    companion object {
        const val TRACKER_CALLER_EXTRA_KEY = "TRACKER_CALLER_EXTRA_KEY"
    }
}
