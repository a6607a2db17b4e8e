/*
 * Defines an integer preference key for tests, named by the given string and carrying a default
 * value.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.intPreferencesKey
import org.jetbrains.annotations.TestOnly

@TestOnly
data class TestDataStoreKey(
    val keyPreference: String,
    val default: Int = -1
) : DataStoreKey<Int>(
    preferencesKey = intPreferencesKey(keyPreference),
    defaultValue = default
)
