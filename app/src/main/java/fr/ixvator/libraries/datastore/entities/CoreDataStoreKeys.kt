/*
 * Declares a single Boolean preference key defaulting to false, so readers that fall back to
 * defaultValue get false when the entry is absent.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class CoreDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    object HoustonUserConsent : CoreDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("houston_user_consent"),
        defaultValue = false
    )
}
