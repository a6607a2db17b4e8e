/*
 * Builds Preferences DataStore instances whose file is resolved through preferencesDataStoreFile
 * from a bare name. On first access, the listed keys are copied in from one or more
 * shared-preferences files by SharedPreferencesMigration. Both overloads hand the same file
 * producer and scope to PreferenceDataStoreFactory. They differ only in how the migrations list is
 * formed.
 */
package fr.ixvator.libraries.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds no state of its own, so each create call returns a separate DataStore for the given file
 * name. Callers must keep the result if they want a single instance.
 */
object DataStoreFactoryWrapper {
    /**
     * Migrates keysToMigrate from a single shared-preferences file, "fr.ixvator" by default.
     * Each call with the default scope starts a new IO scope; two stores on one file must not be
     * active together.
     */
    fun create(
        context: Context,
        datastoreFile: String,
        keysToMigrate: Set<String>,
        sharedPrefFile: String = "fr.ixvator",
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            migrations = listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = sharedPrefFile,
                    keysToMigrate = keysToMigrate,
                ),
            ),
            scope = scope,
            produceFile = {
                context.preferencesDataStoreFile(
                    name = datastoreFile,
                )
            },
        )

    /**
     * Each map entry becomes one migration: the key is the shared-preferences file name and the
     * value is the set of keys taken from it. For example, a map with two entries yields two
     * migrations, and an empty map yields none. Migrations are listed in the map's iteration
     * order. The default scope here is also created anew on each call.
     */
    fun create(
        context: Context,
        datastoreFile: String,
        keysToMigrate: Map<String, Set<String>>,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            migrations = keysToMigrate.map { (sharedPrefFile, keysToMigrate) ->
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = sharedPrefFile,
                    keysToMigrate = keysToMigrate,
                )
            },
            scope = scope,
            produceFile = {
                context.preferencesDataStoreFile(
                    name = datastoreFile,
                )
            },
        )
}
