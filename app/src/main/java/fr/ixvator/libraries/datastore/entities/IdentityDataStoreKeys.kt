package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Both boolean keys below default to true, so the badge and modal show until set to false.
 */
sealed class IdentityDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    /** Key for the "NEW" badge next to the display online settings card */
    object DisplayOnlineNewBadge : IdentityDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("display_online_param_new_badge"),
        defaultValue = true
    )

    /**
     * Boolean value used to decide whether to show modal informing users about profile picture requirement / awareness
     * True | default: should show message
     * False: user has already seen message, do not show it anymore
     **/
    object ProfilePictureAwarenessRequirement : IdentityDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("profile_picture_awareness_requirement"),
        defaultValue = true
    )

    /**
     * Empty string default lets callers treat a missing token as blank.
     */
    object TrustToken : IdentityDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("trust_token"),
        defaultValue = ""
    )
}
