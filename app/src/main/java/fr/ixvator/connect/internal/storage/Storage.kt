/*
 * A string key-value store in which saves and deletes suspend but reads do not.
 */
package fr.ixvator.connect.internal.storage

internal interface Storage {
    suspend fun save(key: String, value: String)
    operator fun get(key: String): String?
    suspend fun delete(key: String)
}
