/*
 * Builds the Intent that starts AccountPhoneNumberPartActivity. The detailed overload starts from
 * the bare one, then adds three extras. Before storing them, it converts the security level and
 * the section from this package's types to the tracker package's types, which are imported under
 * aliases.
 */
package fr.ixvator.features.accountphonenumberpart

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import fr.ixvator.features.accountphonenumberpart.tracker.OriginalSection as ImplementationOriginalSection
import fr.ixvator.features.accountphonenumberpart.tracker.SecurityLevel as ImplementationSecurityLevel

class AccountPhoneNumberPartNavigatorImpl @Inject constructor() : AccountPhoneNumberPartNavigator {

    override fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection
    ): Intent {
        // apply returns the same Intent with the extras added, so both overloads produce the same
        // target.
        return newIntent(context).apply {
            putExtra(ACCOUNT_EDITION_INTENT_KEY, accountEditionKey)
            putExtra(SECURITY_LEVEL_INTENT_KEY, securityLevel.getTrackerSecurityLevel())
            putExtra(ORIGINAL_SECTION_INTENT_KEY, originalSection.getTrackerOriginalSection())
        }
    }

    override fun newIntent(context: Context): Intent {
        return Intent(context, AccountPhoneNumberPartActivity::class.java)
    }

    /**
     * The when has no else branch, so adding a case to OriginalSection stops this from compiling
     * until that case is mapped.
     */
    fun OriginalSection.getTrackerOriginalSection(): ImplementationOriginalSection = when (this) {
        OriginalSection.MyAccount -> ImplementationOriginalSection.MyAccount
        OriginalSection.LoginSecurity -> ImplementationOriginalSection.LoginSecurity
    }

    /**
     * Maps the four levels one to one by name; a new SecurityLevel case also needs a branch here.
     */
    fun SecurityLevel.getTrackerSecurityLevel(): ImplementationSecurityLevel = when (this) {
        SecurityLevel.Low -> ImplementationSecurityLevel.Low
        SecurityLevel.Critical -> ImplementationSecurityLevel.Critical
        SecurityLevel.Satisfying -> ImplementationSecurityLevel.Satisfying
        SecurityLevel.Unknown -> ImplementationSecurityLevel.Unknown
    }

    /**
     * Extra keys are public constants; any code reading this Intent must use the same strings.
     */
    companion object {
        const val ACCOUNT_EDITION_INTENT_KEY = "intent:accountEditionKey"
        const val SECURITY_LEVEL_INTENT_KEY = "intent:securityLevel"
        const val ORIGINAL_SECTION_INTENT_KEY = "intent:originalSection"
    }
}
