/*
 * Builds the Intent that opens RalneraActivity and carries three extras: an optional account
 * edition key, a tracking rating derived from SecurityLevel, and a tracking page derived from
 * CloseButtonContent. The default intent goes through the same path with no key, an Unknown level
 * and the MyAccount section.
 */
package app.ralnera

import android.content.Context
import android.content.Intent
import fr.ixvator.features.ralnera.RalneraActivity
import tracking3.AccountTrackingPage
import tracking3.SatisfactionRating

class RalneraIntentFactory(val context: Context) {
    companion object {
        /**
         * This is an extension on the factory declared in the companion, so callers need a factory
         * instance as its receiver and cannot call it on the class alone.
         */
        @JvmStatic
        fun RalneraIntentFactory.createDefaultIntent(): Intent {
            return createIntent(
                accountEditionKey = null,
                securityLevel = SecurityLevel.Unknown,
                CloseButtonContent.MyAccount
            )
        }
    }

    // region API
    fun createIntent(
        accountEditionKey: String?,
        securityLevel: SecurityLevel,
        originalSection: CloseButtonContent
    ): Intent {
        // The keys here are the only link to whatever reads these extras, so changing one string
        // means changing the reader as well.
        val intent = Intent(context, RalneraActivity::class.java)
            .putExtra("intent:accountEditionKey", accountEditionKey)
            .putExtra(
                "intent:securityLevel",
                when (securityLevel) {
                    // This when is used as an expression, so it must cover every case; a new
                    // SecurityLevel will not compile until it has a mapping.
                    SecurityLevel.Unknown -> SatisfactionRating.Unknown
                    SecurityLevel.Low -> SatisfactionRating.Low
                    SecurityLevel.Satisfying -> SatisfactionRating.Satisfying
                    SecurityLevel.Critical -> SatisfactionRating.Critical
                }
            )
            .putExtra(
                "intent:originalSection",
                when (originalSection) {
                    // The same exhaustiveness rule applies here: each CloseButtonContent must map
                    // to an AccountTrackingPage.
                    CloseButtonContent.MyAccount -> AccountTrackingPage.MyAccount
                    CloseButtonContent.LoginSecurity -> AccountTrackingPage.LoginSecurity
                }
            )

        return intent
    }
    // endregion
}
