/*
 * Declares two String preference keys, one for a saved service response and one for the date of
 * its last update, and each passes null as its default.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The defaultValue here is T? with no default argument, so each key must pass its default, null
 * included, explicitly.
 */
sealed class PremiumDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T?) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * AdOptionsService
     *
     * value: String (default null)
     */
    object AdOptionsService :
        PremiumDataStoreKeys<String>(
            stringPreferencesKey("AdOptionsServicesResponse.json"),
            null
        )

    /**
     * Date of the last AdOptionsService update
     *
     * value: String (default null)
     */
    object AdOptionsServiceDate :
        PremiumDataStoreKeys<String>(
            stringPreferencesKey("AdOptionsServicesResponseDate"),
            null
        )
}
