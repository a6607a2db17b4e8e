package app.coroutines.continuations2

import androidx.datastore.core.DataStore

/**
 * The kind changes no state; only the data store is kept.
 */
class AppConfig(dataStore: DataStore, kind: Int) {
    private val dataStore: DataStore

    init {
        // Every kind keeps the same data store.
        when (kind) {
            1 -> this.dataStore = dataStore
            else -> this.dataStore = dataStore
        }
    }
}
