/*
 * Holds the preferences data store passed in at construction; the kind argument never changes
 * which store is kept.
 */
package app.coroutines.continuations2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class AppConfig(dataStore: DataStore<Preferences>, kind: Int) {
    private val dataStore: DataStore<Preferences>

    init {
        // Every kind keeps the same data store.
        when (kind) {
            1 -> this.dataStore = dataStore
            else -> this.dataStore = dataStore
        }
    }
}
