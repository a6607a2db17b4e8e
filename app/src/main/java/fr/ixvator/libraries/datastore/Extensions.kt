package fr.ixvator.libraries.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.datastore.entities.DataStoreKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Check if a key is present in store.
 *
 * @param dataStoreKey the key to search.
 *
 * @return true if key found, false otherwise
 *
 */
public suspend fun <T> DataStore<Preferences>.contains(dataStoreKey: DataStoreKey<T>): Boolean =
    data
        .catch {
            // A read failure (IOException) is reported and replaced by an empty Preferences, so
            // the key counts as absent instead of failing the caller; any other exception is
            // rethrown.
            if (it is IOException) {
                logger.report(it)
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .first().contains(dataStoreKey.preferencesKey)

/**
 * Get the value associate to a key.
 *
 * @param dataStoreKey the key to search
 * @param defaultValue the default value if key is not found
 *
 * @return the key associate value. If key is not found, return default value.
 * If default value is null, nothing is emitted.
 *
 */
public fun <T> DataStore<Preferences>.get(
    dataStoreKey: DataStoreKey<T>,
    defaultValue: T? = null,
): Flow<T> =
    data
        .catch {
            // An IOException while reading is reported and turned into an empty Preferences, so
            // the key counts as missing and the flow keeps going; other errors propagate.
            if (it is IOException) {
                logger.report(it)
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .mapNotNull {
            // mapNotNull drops every emission where the key is missing and defaultValue is null,
            // so collectors wait instead of receiving null; use getOrNull to observe absence.
            it[dataStoreKey.preferencesKey] ?: defaultValue
        }

/**
 * Get the value associate to a key.
 *
 * @param dataStoreKey the key to search
 * @param defaultValue the default value if key is not found
 *
 * @return the key associate value. If key is not found, return default value.
 * If default value is null, it will return null.
 *
 */
public fun <T> DataStore<Preferences>.getOrNull(
    dataStoreKey: DataStoreKey<T>,
    defaultValue: T? = null,
): Flow<T?> =
    data
        .catch {
            // IOException reads are reported and replaced by an empty Preferences, so the key
            // reads as missing; other errors propagate.
            if (it is IOException) {
                logger.report(it)
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map {
            // Every store emission maps to a value, with null emitted when the key is missing and
            // defaultValue is null.
            it[dataStoreKey.preferencesKey] ?: defaultValue
        }

/**
 * Save the value associate to a key.
 *
 * @receiver the data store to edit
 * @param value the Value associated to the key.
 *
 */
public suspend fun <T> DataStore<Preferences>.put(
    dataStoreKey: DataStoreKey<T>,
    value: T
) {
    // edit writes atomically; an IOException thrown while writing reaches the caller, since no
    // catch is applied here.
    edit { prefs ->
        prefs[dataStoreKey.preferencesKey] = value
    }
}

/**
 * Removes a key.
 *
 * @receiver the data store to edit
 *
 */
public suspend fun <T> DataStore<Preferences>.remove(
    dataStoreKey: DataStoreKey<T>
) {
    edit { prefs ->
        prefs.remove(dataStoreKey.preferencesKey)
    }
}

/**
 * Save the value associate to a key or remove the key if value is null.
 *
 * @receiver the data store to edit
 * @param value the Value associated to the key. Remove key if null...
 *
 */
public suspend fun <T> DataStore<Preferences>.putOrRemove(dataStoreKey: DataStoreKey<T>, value: T?) {
    // Removal and write share one edit transaction, so a null value deletes the key rather than
    // storing null.
    edit { prefs ->
        if (value == null) {
            prefs.remove(dataStoreKey.preferencesKey)
        } else {
            prefs.set(dataStoreKey.preferencesKey, value)
        }
    }
}
