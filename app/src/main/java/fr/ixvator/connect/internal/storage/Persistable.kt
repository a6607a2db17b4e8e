/*
 * Objects that serialize themselves under a key, and restorers that rebuild them from nullable
 * strings.
 */
package fr.ixvator.connect.internal.storage

import com.google.gson.Gson

internal interface Persistable {
    val key: String
    fun persist(gson: Gson): String

    interface Restore<T> {
        val key: String
        fun restore(gson: Gson, data: String?): T?
    }
}
