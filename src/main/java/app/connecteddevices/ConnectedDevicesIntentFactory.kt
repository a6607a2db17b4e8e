/*
 * Builds the intent that starts ConnectedDevicesActivity. It stores the account edition key and
 * translates the security level and the originating account section into their tracking
 * counterparts as extras. The companion builds a default intent with no key, the Unknown level and
 * the MyAccount section.
 */
package app.connecteddevices

import android.content.Context
import android.content.Intent
import app.tracking8.SatisfactionLevel
import app.tracking8.TrackingPage
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity

class ConnectedDevicesIntentFactory(val context: Context) {

    fun createIntent(
        accountEditionKey: String?,
        securityLevel: SecurityLevel,
        originalSection: AccountSection
    ): Intent {
        // Each putExtra returns the same Intent, so the chain yields one intent with all three
        // extras; a null key is still stored under its name.
        return Intent(context, ConnectedDevicesActivity::class.java)
            .putExtra("intent:accountEditionKey", accountEditionKey)
            .putExtra(
                "intent:securityLevel",
                when (securityLevel) {
                    // This when is an expression with no else branch, so every SecurityLevel case
                    // must map here, and adding a case without a branch fails to compile.
                    SecurityLevel.Satisfying -> SatisfactionLevel.Satisfying
                    SecurityLevel.Low -> SatisfactionLevel.Low
                    SecurityLevel.Critical -> SatisfactionLevel.Critical
                    SecurityLevel.Unknown -> SatisfactionLevel.Unknown
                }
            )
            .putExtra(
                "intent:originalSection",
                when (originalSection) {
                    AccountSection.LoginSecurity -> TrackingPage.LoginSecurity
                    AccountSection.MyAccount -> TrackingPage.MyAccount
                }
            )
    }

    companion object {
        @JvmStatic
        fun createDefaultIntent(factory: ConnectedDevicesIntentFactory): Intent {
            return factory.createIntent(null, SecurityLevel.Unknown, AccountSection.MyAccount)
        }
    }
}
