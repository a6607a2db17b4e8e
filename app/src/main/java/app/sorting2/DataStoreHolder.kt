/*
 * Holds one DataStore of any stored type, exposed as a read-only property.
 */
package app.sorting2

import androidx.datastore.core.DataStore

class DataStoreHolder(val dataStore: DataStore<*>)
