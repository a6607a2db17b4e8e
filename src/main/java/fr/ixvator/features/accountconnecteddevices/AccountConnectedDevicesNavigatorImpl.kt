/*
 * Builds Intents that target ConnectedDevicesActivity, and the four-argument form starts from the
 * bare one and adds three extras. The security level and original section are converted from this
 * package's types to the same-named types in the tracker subpackage before they are stored. As a
 * result, the extras hold tracker values, and anything reading them must use the companion keys
 * and expect those tracker types.
 */
package fr.ixvator.features.accountconnecteddevices

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class AccountConnectedDevicesNavigatorImpl @Inject constructor() : AccountConnectedDevicesNavigator {

    override fun newIntent(context: Context): Intent = Intent(context, ConnectedDevicesActivity::class.java)

    override fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection,
    ): Intent {
        // The account edition key is stored unchanged, while the other two extras are stored after
        // conversion.
        return newIntent(context)
            .putExtra(ACCOUNT_EDITION_INTENT_KEY, accountEditionKey)
            .putExtra(SECURITY_LEVEL_INTENT_KEY, securityLevel.getTrackerSecurityLevel())
            .putExtra(ORIGINAL_SECTION_INTENT_KEY, originalSection.getTrackerOriginalSection())
    }

    /**
     * Maps each case to the tracker case of the same name. Because the when is used as an
     * expression, adding a case without a mapping here stops compilation.
     */
    fun OriginalSection.getTrackerOriginalSection(): fr.ixvator.features.accountconnecteddevices.tracker.OriginalSection {
        return when (this) {
            OriginalSection.MyAccount -> fr.ixvator.features.accountconnecteddevices.tracker.OriginalSection.MyAccount
            OriginalSection.LoginSecurity -> fr.ixvator.features.accountconnecteddevices.tracker.OriginalSection.LoginSecurity
        }
    }

    /**
     * Same one-to-one mapping over four cases, e.g. SecurityLevel.Critical becomes tracker
     * SecurityLevel.Critical.
     */
    fun SecurityLevel.getTrackerSecurityLevel(): fr.ixvator.features.accountconnecteddevices.tracker.SecurityLevel {
        return when (this) {
            SecurityLevel.Low -> fr.ixvator.features.accountconnecteddevices.tracker.SecurityLevel.Low
            SecurityLevel.Critical -> fr.ixvator.features.accountconnecteddevices.tracker.SecurityLevel.Critical
            SecurityLevel.Satisfying -> fr.ixvator.features.accountconnecteddevices.tracker.SecurityLevel.Satisfying
            SecurityLevel.Unknown -> fr.ixvator.features.accountconnecteddevices.tracker.SecurityLevel.Unknown
        }
    }

    /**
     * Extra names shared by the writer here and any reader of the Intent.
     */
    companion object {
        const val ACCOUNT_EDITION_INTENT_KEY = "intent:accountEditionKey"
        const val SECURITY_LEVEL_INTENT_KEY = "intent:securityLevel"
        const val ORIGINAL_SECTION_INTENT_KEY = "intent:originalSection"
    }
}
