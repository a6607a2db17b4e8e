/*
 * Declares String, Boolean and Int preference keys: both Boolean keys default to false and the Int
 * key to 0, while both String keys default to null.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

sealed class ContactDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    object RalraLor : ContactDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("RalraLor")
    )

    /**
     * The stored name is uppercase and must stay exactly as written for values already saved to be
     * found.
     */
    object NotificationsPermissionDeniedOnce : ContactDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("NOTIFICATION_PERMISSION_DENIED_ONCE"),
        defaultValue = false
    )

    /**
     * The object name differs from the stored name DeviceToken.
     */
    object MessagingDeviceInfo : ContactDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("DeviceToken")
    )

    /**
     * Stored under OPTIN_CAPPING_SHARED_KEY, which differs from the object name; the default is 0
     * when nothing is stored.
     */
    object SolbeNiaCapping : ContactDataStoreKeys<Int>(
        preferencesKey = intPreferencesKey("OPTIN_CAPPING_SHARED_KEY"),
        defaultValue = 0
    )

    object SolbeNiaHandled : ContactDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("OPTIN_HANDLED_SHARED_KEY"),
        defaultValue = false
    )
}
