/*
 * Builds the Intent for the auto KYC form. It picks the activity from the TransacMotorsNewKycFlow
 * flag each time newIntent runs: AutoKycFormComposeActivity when the flag is enabled,
 * KycAutoFormActivity otherwise. Either way, the Intent carries the caller's enum constant name as
 * an extra.
 */
package fr.ixvator.kyc

import android.content.Context
import android.content.Intent
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsNewKycFlow
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity
import fr.ixvator.kyc.ui.auto.KycAutoFormActivity
import javax.inject.Inject

class KycAutoFormActivityNavigatorImpl @Inject constructor() : KycAutoFormActivityNavigator {

    override fun newIntent(context: Context, caller: Caller): Intent {

        val intent = if (TransacMotorsNewKycFlow.isEnabled()) {
            Intent(context, AutoKycFormComposeActivity::class.java)
        } else {
            Intent(context, KycAutoFormActivity::class.java)
        }
        // The value is the name String, so a reader retrieves it with getStringExtra and this key.
        intent.putExtra(KycAutoFormActivityNavigatorImpl.TRACKER_CALLER_EXTRA_KEY, caller.name)

        return intent
    }

    companion object {
        const val TRACKER_CALLER_EXTRA_KEY = "TRACKER_CALLER_EXTRA_KEY"
    }
}
