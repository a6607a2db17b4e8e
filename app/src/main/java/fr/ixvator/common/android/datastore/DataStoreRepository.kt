package fr.ixvator.common.android.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * DataStore repo to provide a Preferences implementation of DataStore
 */
interface DataStoreRepository {

    /**
     * @return associated DataStore
     */
    val dataStore: DataStore<Preferences>
}
