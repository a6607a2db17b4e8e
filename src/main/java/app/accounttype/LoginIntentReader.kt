package app.accounttype

import app.adview.section.NavigationSource
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity
import p2.g_2

// Kind 0 reads the creation type from the activity's intent, any other kind reads the login caller;
// each falls back to a default when the extra is missing.
class LoginIntentReader(
    private val activity: AccountCreationTypeSelectionActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val intent = activity.intent
        // Kind 0 gives an AccountType, and every other kind gives a NavigationSource.
        return when (kind) {
            // These keys must match the ones LoginIntentFactory writes, or the default is always
            // used.
            0 -> g_2.b(intent, "intent:creationType", AccountType::class.java)
                ?: DefaultAccountType(0)
            else -> g_2.b(intent, "intent:injectedLoginCaller", NavigationSource::class.java)
                ?: NavigationSource.MAIN_NAVIGATION
        }
    }
}
