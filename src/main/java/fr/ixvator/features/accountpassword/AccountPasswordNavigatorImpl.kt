/*
 * Builds the Intent that opens AccountPasswordActivity, storing each argument as an extra under
 * the keys in the companion object. The shorter overload stores only isPro. The longer one also
 * stores accountEditionKey and converts the screen's SecurityLevel and OriginalSection into the
 * tracker package's types before storing them, so those two extras hold the tracker values rather
 * than the ones passed in.
 */
package fr.ixvator.features.accountpassword

import android.content.Context
import android.content.Intent
import fr.ixvator.features.accountpassword.tracker.OriginalSection as TrackerOriginalSection
import fr.ixvator.features.accountpassword.tracker.SecurityLevel as TrackerSecurityLevel
import javax.inject.Inject

class AccountPasswordNavigatorImpl @Inject constructor() : AccountPasswordNavigator {
    /**
     * Sets only the isPro extra; the other three keys are absent from this Intent.
     */
    override fun newIntent(context: Context, isPro: Boolean): Intent {
        return Intent(context, AccountPasswordActivity::class.java)
            .putExtra(IS_PRO_INTENT_KEY, isPro)
    }

    override fun newIntent(
        context: Context,
        isPro: Boolean,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection
    ): Intent {
        return Intent(context, AccountPasswordActivity::class.java)
            .putExtra(IS_PRO_INTENT_KEY, isPro)
            .putExtra(ACCOUNT_EDITION_INTENT_KEY, accountEditionKey)
            .putExtra(SECURITY_LEVEL_INTENT_KEY, getTrackerSecurityLevel(securityLevel))
            .putExtra(ORIGINAL_SECTION_INTENT_KEY, getTrackerOriginalSection(originalSection))
    }

    /**
     * Maps each level to the tracker level of the same name, one to one.
     */
    fun getTrackerSecurityLevel(securityLevel: SecurityLevel): TrackerSecurityLevel {
        return when (securityLevel) {
            SecurityLevel.Low -> TrackerSecurityLevel.Low
            SecurityLevel.Critical -> TrackerSecurityLevel.Critical
            SecurityLevel.Satisfying -> TrackerSecurityLevel.Satisfying
            SecurityLevel.Unknown -> TrackerSecurityLevel.Unknown
        }
    }

    /**
     * MyAccount maps to MyAccount, while LoginSecurity maps to LoginSecurityPage.
     */
    fun getTrackerOriginalSection(originalSection: OriginalSection): TrackerOriginalSection {
        return when (originalSection) {
            OriginalSection.MyAccount -> TrackerOriginalSection.MyAccount
            OriginalSection.LoginSecurity -> TrackerOriginalSection.LoginSecurityPage
        }
    }

    companion object {
        const val IS_PRO_INTENT_KEY = "intent:isPro"
        const val ACCOUNT_EDITION_INTENT_KEY = "intent:accountEditionKey"
        const val SECURITY_LEVEL_INTENT_KEY = "intent:securityLevel"
        const val ORIGINAL_SECTION_INTENT_KEY = "intent:originalSection"
    }
}
