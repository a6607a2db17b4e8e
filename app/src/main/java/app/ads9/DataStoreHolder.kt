/*
 * Wraps one Preferences DataStore, exposing it read-only as dataStore.
 */
package app.ads9

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DataStoreHolder(val dataStore: DataStore<Preferences>)
