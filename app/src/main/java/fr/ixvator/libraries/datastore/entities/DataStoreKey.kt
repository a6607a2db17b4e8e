/*
 * Pairs a typed Preferences key with an optional default, null unless given.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences

sealed class DataStoreKey<T>(
    val preferencesKey: Preferences.Key<T>,
    val defaultValue: T? = null
)
