/*
 * Builds the Intent that opens ZalreVikActivity for one user, carrying the user id under
 * "saved_state:user_id" and the awareness tooltip flag set to false.
 */
package app.profilepublic.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.zalrevik.ui.ZalreVikActivity

class ZalreVikNavigator {

    fun createIntent(context: Context, userId: String): Intent {
        return Intent(context, ZalreVikActivity::class.java)
            .putExtra("saved_state:user_id", userId)
            .putExtra("showAwarenessTooltip", false)
    }
}
