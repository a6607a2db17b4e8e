/*
 * Builds Intents for NotificationPreferencesActivity by class reference: one plain, and one that
 * adds an extra selecting the CRM section.
 */
package fr.ixvator.features.notificationpreferences.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import javax.inject.Inject

class NotificationPreferencesNavigatorImpl @Inject constructor() : NotificationPreferencesNavigator {

    override fun newIntent(context: Context): Intent {
        return Intent(context, NotificationPreferencesActivity::class.java)
    }

    override fun newIntentToCrmPref(context: Context): Intent {
        return Intent(context, NotificationPreferencesActivity::class.java).apply {
            // Puts the section's string key ("crm") rather than the enum itself, so the receiver
            // reads a String extra under this key.
            putExtra(NOTIFICATION_PREFS_SECTION_KEY_EXTRA, Section.CRM.key)
        }
    }

    /**
     * Each section carries the string stored in the Intent extra.
     */
    enum class Section(val key: String) {
        CRM("crm")
    }

    companion object {
        const val NOTIFICATION_PREFS_SECTION_KEY_EXTRA = "notification_preferences_extras:section_key"
    }
}
