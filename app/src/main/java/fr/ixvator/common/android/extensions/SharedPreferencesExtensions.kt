package fr.ixvator.common.android.extensions

import android.content.SharedPreferences

fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

operator fun SharedPreferences.set(key: String, value: Any?) {
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
        else -> TODO("Not yet implemented")
    }
}

/**
 * Get value for key from SharedPreferences
 * @param key The property name used as the key
 * @param defaultValue Value that returns when key is absent
 *
 * @return Value from SharedPreferences
 */
inline operator fun <reified T> SharedPreferences.get(key: String, defaultValue: T? = null): T =
    when (T::class) {
        // Without a default, missing ints, floats and longs read as -1 and booleans as false;
        // String goes through the non-reified overload.
        Int::class -> getInt(key, defaultValue as? Int ?: -1)
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false)
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f)
        Long::class -> getLong(key, defaultValue as? Long ?: -1L)
        else -> TODO("Not yet implemented")
    } as T

operator fun SharedPreferences.get(key: String, defaultValue: String? = null): String? =
    getString(key, defaultValue)
