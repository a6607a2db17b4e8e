/*
 * Returns a suspend merge step. It reads the key names already in currentPreferences and keeps
 * only the snapshot entries whose key is not among them. It writes those entries into a mutable
 * copy of the current map and wraps the result in a new PreferenceRepository.
 */
package app.datastore4

import ads.mediation.PrefKeyFactory
import preferences.PrefKeyName
import preferences.PreferenceRepository
import app.preferences.PreferenceSnapshot

/**
 * Copies the shared preference values whose keys are not yet in the current preferences.
 */
fun migrationFunction(): suspend (PreferenceSnapshot, PreferenceRepository) -> PreferenceRepository =
    { sharedPreferencesStore, currentPreferences ->
        val alreadyMigratedKeys = currentPreferences.asMap().keys.map { it.name }
        val notMigratedProperties = sharedPreferencesStore.getAll().filterKeys { savedKey ->
            alreadyMigratedKeys.none { it == savedKey }
        }

        val mutablePreferences = PreferenceRepository(currentPreferences.asMap().toMutableMap(), false).apply {
            // Example: with current keys {a} and snapshot {a=1, b=true, c="x"}, a keeps its
            // current value, b is written under a boolean key and c under a string key.
            notMigratedProperties.forEach {
                val key = it.key
                // The key type follows the value's runtime class; a value of any other type, such
                // as a Double, matches no branch and is not copied.
                when (val value = it.value) {
                    is Boolean -> putValue(
                        PrefKeyFactory.booleanKey(key),
                        value
                    )
                    is Float -> putValue(
                        PrefKeyName(key),
                        value
                    )
                    is Int -> putValue(
                        PrefKeyFactory.intKey(key),
                        value
                    )
                    is Long -> putValue(
                        PrefKeyFactory.longKey(key),
                        value
                    )
                    is String -> putValue(
                        PrefKeyFactory.stringKey(key),
                        value
                    )
                    is Set<*> -> putValue(
                        PrefKeyFactory.stringSetKey(key),
                        value as Set<String>
                    )
                }
            }
        }
        PreferenceRepository(mutablePreferences.asMap().toMutableMap(), true)
    }
