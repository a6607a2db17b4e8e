package fr.ixvator.common.android.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject

/**
 * Implementation of [DataStoreRepository]
 *
 * @param context Application context
 * @param preferencesIdentifier Name of the DataStore
 * @param preferencesMigrations Migrations to apply on first loading if shared preferences exists
 */
class DataStoreRepositoryImpl @Inject constructor(
    context: Context,
    preferencesIdentifier: String,
    preferencesMigrations: List<@JvmSuppressWildcards SharedPreferencesMigration<Preferences>>,
) : DataStoreRepository {

    /**
     * The delegate has to be a property, and DataStore allows only one active instance per file
     * name, so two instances with the same identifier would clash.
     */
    private val Context.prefsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = preferencesIdentifier,
        produceMigrations = { preferencesMigrations }
    )

    /**
     * Read once at construction, so the same DataStore is reused for the lifetime of this
     * repository.
     */
    override val dataStore: DataStore<Preferences> = context.prefsDataStore
}
