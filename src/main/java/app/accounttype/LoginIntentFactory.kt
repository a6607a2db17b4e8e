/*
 * Builds the intent that opens account creation type selection, carrying the login caller and an
 * optional creation type as extras.
 */
package app.accounttype

import android.content.Context
import android.content.Intent
import app.adview.section.NavigationSource
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity

class LoginIntentFactory(
    private val context: Context
) {
    fun createIntent(loginCaller: NavigationSource, creationType: AccountType?): Intent {
        // These extra keys must match the ones LoginIntentReader looks up.
        return Intent(context, AccountCreationTypeSelectionActivity::class.java)
            .putExtra("intent:injectedLoginCaller", loginCaller)
            .putExtra("intent:creationType", creationType)
    }
}
