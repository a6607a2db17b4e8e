package fr.ixvator.common.sharedpreferences

/**
 * Reads and writes single values of the app's preferences by key.
 */
interface SharedPreferencesManager {

    /**
     * The value stored under [key], or [defaultValue] when there is none.
     */
    fun <T> get(key: String, defaultValue: T): T

    /**
     * Whether a value is stored under [key]: [get] then returns something other than its default.
     */
    fun contains(key: String): Boolean {
        val absent = Any()
        return get<Any?>(key, absent) !== absent
    }

    /**
     * Stores [value] under [key] (a null value removes the key); [commit] writes synchronously.
     */
    fun put(key: String, value: Any?, commit: Boolean = false)

    operator fun set(key: String, value: Any?) = put(key, value)

    fun remove(key: String, commit: Boolean = false)
}
