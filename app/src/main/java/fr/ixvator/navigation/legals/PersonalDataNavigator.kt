/*
 * Builds an intent that opens the configured cookies information URL in whatever app handles
 * viewing links.
 */
package fr.ixvator.navigation.legals

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class PersonalDataNavigator @Inject constructor(
    private val configuration: Configuration
) {
    fun newIntent(): Intent {
        return Intent(ACTION_VIEW, Uri.parse(configuration.cookiesInformationUrl)).apply {
            // A new task lets the intent start from a context that is not an activity.
            addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
