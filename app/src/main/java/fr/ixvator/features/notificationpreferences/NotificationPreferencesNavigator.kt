package fr.ixvator.features.notificationpreferences

import android.content.Context
import android.content.Intent

/**
 * Opens the notification preferences screen, either plainly or at its CRM section.
 */
interface NotificationPreferencesNavigator {
    fun newIntent(context: Context): Intent

    fun newIntentToCrmPref(context: Context): Intent
}
