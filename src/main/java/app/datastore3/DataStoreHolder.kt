/*
 * Exposes a Preferences DataStore through DataStoreWrapper. The _dataStore field must be assigned
 * before dataStore is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.datastore3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

class DataStoreHolder : DataStoreWrapper {
    lateinit var _dataStore: DataStore<Preferences>

    override val dataStore: DataStore<Preferences>
        get() = _dataStore

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore("liberty_ds")
}
