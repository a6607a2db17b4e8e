package fr.ixvator.usecases.consentmanagement.firstlaunch

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.common.android.sharedpreferences.delegate
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import javax.inject.Inject

/**
 * Allows to manage first launch of the app.
 */
class FirstLaunchConsentManager @Inject constructor(
    @AppVersionName appVersionName: String,
    sharedPreferencesManager: SharedPreferencesManager
) {

    /**
     * The key ends with the app version name, so every new version starts with a fresh flag that
     * defaults to true and the action runs once more after each update.
     */
    var isFirstLaunch: Boolean by sharedPreferencesManager
        .delegate(FORCE_RELOAD_USER_CONSENT_AFTER_FIRST_LAUNCH + appVersionName, true)

    /**
     * Executes the action only if there is no consent made in the past
     */
    fun ifUserHasNeverConsented(action: () -> Unit) {
        if (isFirstLaunch) {
            // The flag is cleared before the action runs, so an action that throws is not retried
            // on the next call.
            isFirstLaunch = false
            action()
        }
    }

    private companion object {
        private const val FORCE_RELOAD_USER_CONSENT_AFTER_FIRST_LAUNCH: String =
            "FORCE_RELOAD_USER_CONSENT_AFTER_FIRST_LAUNCH"
    }
}
