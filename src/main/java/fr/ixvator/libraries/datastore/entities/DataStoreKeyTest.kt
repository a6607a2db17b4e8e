/*
 * Int preference key that defaults to -1 when no default is passed.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.intKey

internal data class DataStoreKeyTest(val keyPreference: String, val default: Int = -1) :
    DataStoreKey<Int>(intKey(keyPreference), default)
