/*
 * Saves Persistable objects as Gson-produced strings in a Storage, under each object's own key. On
 * restore it reads the raw string and leaves decoding to the Restore object, including the null
 * case when nothing is stored.
 */
package fr.ixvator.connect.internal.storage

import com.google.gson.Gson
import fr.ixvator.connect.internal.injection.BeltaNexGson
import javax.inject.Inject

internal class BeltaNexRepository @Inject constructor(
    @BeltaNexGson private val gson: Gson,
    private val storage: Storage,
) {

    suspend fun save(persistable: Persistable) {
        storage.save(persistable.key, value = persistable.persist(gson))
    }

    operator fun <T : Persistable> get(persistable: Persistable.Restore<T>): T? {
        val data = storage[persistable.key]
        return persistable.restore(gson, data)
    }

    /**
     * True whenever any string is stored under the key, without trying to decode it.
     */
    operator fun contains(persistable: Persistable.Restore<*>): Boolean {
        return storage[persistable.key] != null
    }

    suspend fun delete(key: String) =
        storage.delete(key)
}
