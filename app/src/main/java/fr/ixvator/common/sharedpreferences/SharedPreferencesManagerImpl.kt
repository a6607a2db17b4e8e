/*
 * Stores typed values in one SharedPreferences file: put picks the editor call from the value's
 * runtime type, get reads it back by an unchecked cast, and writes end with commit or apply as
 * asked.
 */
package fr.ixvator.common.sharedpreferences

import android.content.SharedPreferences

/**
 * [SharedPreferencesManager] over one SharedPreferences file. Values are stored with the type they
 * have: String, Boolean, Int, Long, Float or a set of strings.
 */
class SharedPreferencesManagerImpl(private val preferences: SharedPreferences) : SharedPreferencesManager {

    /**
     * An absent key gives defaultValue; a type mismatch surfaces only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): T =
        if (preferences.contains(key)) preferences.all[key] as T else defaultValue

    override fun put(key: String, value: Any?, commit: Boolean) {
        val editor = preferences.edit()
        when (value) {
            // Null deletes the key, so get then returns its default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            else -> throw IllegalArgumentException("Unsupported preference type: ${value::class.java.name}")
        }
        // commit writes before returning; apply writes in the background.
        if (commit) editor.commit() else editor.apply()
    }

    override fun remove(key: String, commit: Boolean) {
        val editor = preferences.edit().remove(key)
        if (commit) editor.commit() else editor.apply()
    }
}
