/*
 * Builds the Intent that opens AccountPasswordActivity. The Intent carries the pro flag and an
 * optional edition key, plus tracking values converted from the caller's password strength and
 * section. The two private converters turn the local enums into the tracking enums that are stored
 * as extras.
 */
package accountpassword

import account.tracking.AccountTrackingPage
import account.tracking.TrackingSecurityLevel
import android.content.Context
import android.content.Intent
import fr.ixvator.features.accountpassword.AccountPasswordActivity

class AccountPasswordIntentFactory(
    private val context: Context
) {
    fun createIntent(
        isPro: Boolean = false,
        accountEditionKey: String? = null,
        securityLevel: PasswordStrength = PasswordStrength.Unknown,
        originalSection: AccountSection = AccountSection.MyAccount,
    ): Intent {
        // The extra keys must match the ones the activity reads. A null accountEditionKey is still
        // put, so the key is stored with a null value.
        return Intent(context, AccountPasswordActivity::class.java)
            .putExtra("intent:isPro", isPro)
            .putExtra("intent:accountEditionKey", accountEditionKey)
            .putExtra("intent:securityLevel", securityLevel.toTrackingSecurityLevel())
            .putExtra("intent:originalSection", originalSection.toAccountTrackingPage())
    }

    /**
     * This is an exhaustive when expression with no else, so adding a PasswordStrength case fails
     * compilation until it is mapped here.
     */
    private fun PasswordStrength.toTrackingSecurityLevel() = when (this) {
        PasswordStrength.Low -> TrackingSecurityLevel.Low
        PasswordStrength.Critical -> TrackingSecurityLevel.Critical
        PasswordStrength.Satisfying -> TrackingSecurityLevel.Satisfying
        PasswordStrength.Unknown -> TrackingSecurityLevel.Unknown
    }

    private fun AccountSection.toAccountTrackingPage() = when (this) {
        AccountSection.MyAccount -> AccountTrackingPage.MyAccount
        AccountSection.LoginSecurity -> AccountTrackingPage.LoginSecurityPage
    }
}
