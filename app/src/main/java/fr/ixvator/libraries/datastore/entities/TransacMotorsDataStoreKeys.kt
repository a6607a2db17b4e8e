/*
 * Groups typed preference keys, each pairing a stored key name with the default value passed to
 * DataStoreKey.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Being sealed, this class can only be subclassed in the same package and module.
 */
sealed class TransacMotorsDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T
) : DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Holds a set of strings, with an empty set as its default.
     */
    object HiddenSpotlight : TransacMotorsDataStoreKeys<Set<String>>(
        preferencesKey = stringSetPreferencesKey("hidden_p2p_vehicle_spotlight"),
        defaultValue = emptySet()
    )
}
