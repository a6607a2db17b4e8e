package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

class DataStoreFactory(
    val ioScope: CoroutineScope,
    val context: Context
) {

    companion object {
        /**
         * Creates a preferences [DataStore] backed by [datastoreFile].
         *
         * @param datastoreFile The name of the preference storage file.
         * @param keysToMigrate A set of keys to migrate from the legacy shared preferences.
         * @return A [DataStore] configured with the migration and the factory's IO scope.
         */
        @JvmStatic
        fun createDataStore(d: DataStoreFactory, datastoreFile: String, keysToMigrate: Set<String>): DataStore<Preferences> {
            // The store runs its IO and migration work in this scope, so cancelling it stops the
            // store.
            val scope = d.ioScope
            // A corrupt file is replaced with empty preferences instead of failing reads, which
            // drops every stored value.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(SharedPreferencesMigration(d.context, "fr.ixvator", keysToMigrate)),
                scope = scope,
                produceFile = { d.context.preferencesDataStoreFile(datastoreFile) }
            )
        }
    }
}
