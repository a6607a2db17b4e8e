/*
 * Builds the intent that opens AccountPhoneNumberActivity. The pro flag, the optional edition key,
 * the security level and the original section go in as extras under keys prefixed with "intent:".
 * The level and section are first translated from this package's enums to the enums of the
 * phonenumber package.
 */
package accountphonenumber

import android.content.Context
import android.content.Intent
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import phonenumber.SecurityLevel
import phonenumber.Section

class AccountPhoneNumberNavigator(val context: Context) {
    /**
     * Every parameter has a default, so createIntent() alone gives a non-pro intent with no key,
     * an Unknown level and MyAccount as the section. A null accountEditionKey is still put as an
     * extra.
     */
    fun createIntent(
        isPro: Boolean = false,
        accountEditionKey: String? = null,
        securityLevel: FeedbackLevel = FeedbackLevel.Unknown,
        originalSection: OriginalSection = OriginalSection.MyAccount
    ): Intent =
         Intent(context, AccountPhoneNumberActivity::class.java)
            .putExtra("intent:isPro", isPro)
            .putExtra(
                "intent:accountEditionKey",
                accountEditionKey
            )
            .putExtra(
                "intent:securityLevel",
                when (securityLevel) {
                    // This when is an argument expression with no else branch, so a new
                    // FeedbackLevel entry will not compile until it is mapped here.
                    FeedbackLevel.Low -> SecurityLevel.Low
                    FeedbackLevel.Critical -> SecurityLevel.Critical
                    FeedbackLevel.Satisfying -> SecurityLevel.Satisfying
                    FeedbackLevel.Unknown -> SecurityLevel.Unknown
                }
            )
            .putExtra(
                "intent:originalSection",
                when (originalSection) {
                    // Sections are mapped one to one by name, and a new OriginalSection entry must
                    // also be mapped here before the code compiles.
                    OriginalSection.MyAccount -> Section.MyAccount
                    OriginalSection.LoginSecurity -> Section.LoginSecurity
                }
            )
}
