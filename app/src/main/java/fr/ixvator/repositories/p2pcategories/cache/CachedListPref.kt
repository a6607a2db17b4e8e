/*
 * Property delegate that stores a string list as one comma-joined shared-preferences entry and
 * records its save time under a second key derived from that key. A read returns null once the
 * save time is older than validityMillis.
 */
package fr.ixvator.repositories.p2pcategories.cache

import fr.ixvator.common.utils.CurrentTimeProvider
import fr.ixvator.repositories.file.FileRepository
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CachedListPref(
    private val fileRepository: FileRepository,
    private val key: String,
    private val timeProvider: CurrentTimeProvider,
    private val validityMillis: Long
) : ReadWriteProperty<Any, List<String>?> {

    private val lastSavedKey = "${key}_last_save_millis"

    private var lastSave: Long
        get() = fileRepository.getLongInSharedPreferences(lastSavedKey, 0)
        set(value) = fileRepository.storeInSharedPreferences(lastSavedKey, value)

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
        // The strict > keeps an entry valid at exactly validityMillis. With 12 hours (43,200,000
        // ms), a read at save time + 43,200,001 ms returns null. A missing timestamp reads as 0.
        val isExpired = (timeProvider.getCurrentTimeMillis() - lastSave) > validityMillis
        return if (isExpired) null
        else {
            fileRepository.getStringInSharedPreferences(key, null)?.split(",")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>?) {
        // Writing null still refreshes the save time.
        fileRepository.storeInSharedPreferences(key, value?.joinToString(","))
        lastSave = timeProvider.getCurrentTimeMillis()
    }
}
