package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Both values default to an empty string rather than null, so an unset environment or group reads
 * as "". Callers must treat "" as not chosen.
 */
sealed class PubDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Current Pub Liberty Environment
     *
     * value: String (default "")
     */
    object PubLibertyEnvironment :
        PubDataStoreKeys<String>(
            stringPreferencesKey("pub_liberty_environment"),
            ""
        )

    /**
     * Current Pub Liberty Group group
     *
     * value: String (default "")
     */
    object PubLibertyGroup :
        PubDataStoreKeys<String>(
            stringPreferencesKey("pub_liberty_group"),
            ""
        )
}
