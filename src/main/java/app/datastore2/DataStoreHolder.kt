package app.datastore2

import androidx.datastore.core.DataStore

class DataStoreHolder(
    dataStore: DataStore,
    variant: Int,
) {
    // Variant 1 wraps the authentication data store, any other value the default one.
    val dataStore: DataStore = when (variant) {
        // Both branches return the same store, so the variant never changes which store is held.
        1 -> dataStore
        else -> dataStore
    }
}
