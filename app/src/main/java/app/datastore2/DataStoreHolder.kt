package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DataStoreHolder(
    dataStore: DataStore<Preferences>,
    variant: Int,
) {
    // Variant 1 wraps the authentication data store, any other value the default one.
    val dataStore: DataStore<Preferences> = when (variant) {
        // Both branches return the same store, so the variant never changes which store is held.
        1 -> dataStore
        else -> dataStore
    }
}
