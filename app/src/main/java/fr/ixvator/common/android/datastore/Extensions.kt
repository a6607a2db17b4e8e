package fr.ixvator.common.android.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import fr.ixvator.logger.LBCLogger
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Check if a [Preferences.Key] is stored in the [DataStore]
 * @param key key to check
 * @return True if [key] is in the [DataStore]
 */
suspend fun <T> DataStore<Preferences>.contains(key: Preferences.Key<T>): Boolean {
    // A read IOException is logged and treated as empty preferences, so the answer is false rather
    // than an error; any other exception propagates.
    return data.catch { exception ->
        if (exception is IOException) {
            LBCLogger.getLBCLogger().r(exception)
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map {
        // This only checks that the key is present, so it is true even when the stored value
        // equals a default.
        it.contains(key)
    }.first()
}

/**
 * Get associated value for a [Preferences.Key] in the [DataStore]
 * @param key key needed
 * @return the most recent value for this [key]
 */
fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, defaultValue: T? = null): Flow<T> {
    // A read IOException is logged and replaced by empty preferences, so the flow keeps going and
    // falls back to defaultValue.
    return data.catch { exception ->
        if (exception is IOException) {
            LBCLogger.getLBCLogger().r(exception)
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.mapNotNull {
        // Emissions with neither a stored value nor a default are dropped, so a null default gives
        // no emission until the key is written.
        it[key] ?: defaultValue
    }
}

/**
 * Suspend DataStore edit to update value of the [key]
 */
suspend fun <T> DataStore<Preferences>.put(key: Preferences.Key<T>, value: T) {
    edit {
        it[key] = value
    }
}

/**
 * Suspend DataStore edit to remove the [key]
 */
suspend fun <T> DataStore<Preferences>.remove(key: Preferences.Key<T>) {
    edit {
        it.remove(key)
    }
}

/**
 * Suspend DataStore edit to update value of the [key] if [value] is not null
 * or to remove the [key] when [value] is null
 */
suspend fun <T> DataStore<Preferences>.putOrRemove(key: Preferences.Key<T>, value: T?) {
    // A null value deletes the key instead of storing it, because Preferences cannot hold null.
    edit { preferences ->
        value?.let { preferences[key] = it } ?: preferences.remove(key)
    }
}
