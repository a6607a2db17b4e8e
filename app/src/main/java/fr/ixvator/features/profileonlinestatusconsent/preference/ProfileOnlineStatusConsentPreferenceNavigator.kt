/*
 * Builds an explicit intent to the consent preference activity from a class-name string, so
 * callers need no compile-time reference to that activity class.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.content.Context
import android.content.Intent

import javax.inject.Inject

class ProfileOnlineStatusConsentPreferenceNavigator @Inject constructor() {

    fun newIntent(context: Context): Intent =
        Intent().apply {
            // The package is taken from the caller's context, so the activity must be declared in
            // that same application.
            setClassName(context.packageName, PROFILE_ONLINE_STATUS_CONSENT_PREFERENCE_ACTIVITY_CLASS_NAME)
        }

    companion object {
        const val PROFILE_ONLINE_STATUS_CONSENT_PREFERENCE_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity"
    }
}
