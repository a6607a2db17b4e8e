/*
 * Builds Intents that open RalneraActivity, either bare or with an account edition key, a security
 * level and an original section. The feature's enums are mapped to the tracker package's enums of
 * the same names before they are stored. The companion exposes the extra keys so the receiving
 * side can read them back.
 */
package fr.ixvator.features.ralnera

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import fr.ixvator.features.ralnera.tracker.OriginalSection as TrackerOriginalSection
import fr.ixvator.features.ralnera.tracker.SecurityLevel as TrackerSecurityLevel

/**
 * Hilt can build this through its empty injectable constructor for the navigator binding.
 */
class RalneraNavigatorImpl @Inject constructor() : RalneraNavigator {

    /**
     * Prepares an [Intent] to launch the feature
     *
     * @param context Needed to prepare the [Intent]
     * @return The prepared [Intent]
     */
    override fun newIntent(context: Context): Intent {
        // An explicit intent with no extras, which the richer overload builds on.
        return Intent(context, RalneraActivity::class.java)
    }

    override fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection,
    ): Intent {
        // putExtra returns the same Intent, so this chain adds three extras to the base intent,
        // and the enums are stored as Serializable values.
        return newIntent(context)
            .putExtra(ACCOUNT_EDITION_INTENT_KEY, accountEditionKey)
            .putExtra(SECURITY_LEVEL_INTENT_KEY, securityLevel.getTrackerSecurityLevel())
            .putExtra(ORIGINAL_SECTION_INTENT_KEY, originalSection.getTrackerOriginalSection())
    }

    /**
     * Maps each case to its namesake; since this when is an expression, a new SecurityLevel case
     * without a branch here fails to compile.
     */
    fun SecurityLevel.getTrackerSecurityLevel(): TrackerSecurityLevel {
        return when (this) {
            SecurityLevel.Unknown -> TrackerSecurityLevel.Unknown
            SecurityLevel.Low -> TrackerSecurityLevel.Low
            SecurityLevel.Satisfying -> TrackerSecurityLevel.Satisfying
            SecurityLevel.Critical -> TrackerSecurityLevel.Critical
        }
    }

    /**
     * The same case-by-case mapping for the two sections.
     */
    fun OriginalSection.getTrackerOriginalSection(): TrackerOriginalSection {
        return when (this) {
            OriginalSection.MyAccount -> TrackerOriginalSection.MyAccount
            OriginalSection.LoginSecurity -> TrackerOriginalSection.LoginSecurity
        }
    }

    /**
     * Whatever reads the extras uses these keys, so renaming one breaks reading intents built with
     * the old key.
     */
    companion object {
        const val ACCOUNT_EDITION_INTENT_KEY = "intent:accountEditionKey"
        const val SECURITY_LEVEL_INTENT_KEY = "intent:securityLevel"
        const val ORIGINAL_SECTION_INTENT_KEY = "intent:originalSection"
    }
}
