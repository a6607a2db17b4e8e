/*
 * Declares String and Long preference keys: the two token keys have no default, while the
 * remaining keys carry explicit defaults.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

sealed class AuthentDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    /**
     * With no default here, an absent access token gives a null defaultValue, and the same holds
     * for RefreshToken.
     */
    object AccessToken : AuthentDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("access_token")
    )

    object RefreshToken : AuthentDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("refresh_token")
    )

    object SecureLoginCookie : AuthentDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("secure_login_cookie"),
        defaultValue = ""
    )

    /**
     * Defaults to -1L when unset, as CollectConsentDate does.
     */
    object PhoneNumberLastDateCollect : AuthentDataStoreKeys<Long>(
        preferencesKey = longPreferencesKey("phone_number_collect_last_date_key"),
        defaultValue = -1L
    )

    object CollectConsentDate : AuthentDataStoreKeys<Long>(
        preferencesKey = longPreferencesKey("collect_consent_date"),
        defaultValue = -1L
    )

    /**
     * Unlike the two date keys, this one defaults to 0L.
     */
    object CollectConsentAppVersion : AuthentDataStoreKeys<Long>(
        preferencesKey = longPreferencesKey("collect_consent_app_version_code"),
        defaultValue = 0L
    )
}
