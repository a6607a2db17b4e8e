/*
 * Creates Intents for the notification preferences activity, named by string and resolved in the
 * caller's package; one variant also asks the screen to open a given section.
 */
package fr.ixvator.navigation.notificationpreferences

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class NotificationPreferencesNavigator @Inject constructor() {

    fun newIntent(context: Context): Intent = Intent().apply {
        setClassName(context.packageName, NOTIFICATION_PREFS_ACTIVITY_CLASS_NAME)
    }

    fun newIntentToCrmPref(context: Context): Intent = Intent().apply {
        setClassName(context.packageName, NOTIFICATION_PREFS_ACTIVITY_CLASS_NAME)
        // The section is sent as its string key, here "crm", not as the enum value, so the
        // receiver compares strings.
        putExtra(NOTIFICATION_PREFS_SECTION_KEY_EXTRA, Section.CRM.key)
    }

    enum class Section(val key: String) {
        CRM("crm"),
    }

    companion object {
        @VisibleForTesting
        const val NOTIFICATION_PREFS_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity"
        const val NOTIFICATION_PREFS_SECTION_KEY_EXTRA =
            "notification_preferences_extras:section_key"
    }
}
