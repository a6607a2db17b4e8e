/*
 * Test repository answering remote config reads from a map seeded by constructor pairs and
 * editable via indexed set; an absent or null entry falls back to the config's fallbackValue.
 */
package fr.ixvator.config

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import fr.ixvator.config.entity.RemoteConfig

@VisibleForTesting
class RemoteConfigRepositoryOverride(vararg override: Pair<RemoteConfig, Any>) : RemoteConfigRepository {

    private val values = mutableMapOf<RemoteConfig, Any?>(*override)

    operator fun set(remoteConfig: RemoteConfig, value: Any?) {
        values[remoteConfig] = value
    }

    override fun getStringListValue(remoteConfig: RemoteConfig): List<String> {
        // If the value isn't a List, find gives null and !! throws; the catch then reads it as a
        // String for safeDeserializeList.
        return runCatching {
            find(remoteConfig, List::class.java)!! as List<String>
        }.getOrElse {
            val string = find(remoteConfig, String::class.java)!!
            Gson().safeDeserializeList(string)
        }
    }

    override fun <T> getObjectValue(remoteConfig: RemoteConfig, clazz: Class<T>): T? =
        find(remoteConfig, clazz)

    /**
     * javaObjectType is the boxed class the map holds; the primitive class would never match in
     * find.
     */
    override fun getBooleanValue(remoteConfig: RemoteConfig): Boolean =
        find(remoteConfig, Boolean::class.javaObjectType)!!

    override fun getLongValue(remoteConfig: RemoteConfig): Long =
        find(remoteConfig, Long::class.javaObjectType)!!

    override fun getStringValue(remoteConfig: RemoteConfig): String =
        find(remoteConfig, String::class.java)!!

    override fun getValue(remoteConfig: RemoteConfig): Any =
        find(remoteConfig, Any::class.java)!!

    /**
     * Returns null on a type mismatch, so the non-null getters throw NullPointerException.
     */
    private fun <T> find(remoteConfig: RemoteConfig, clazz: Class<T>): T? =
        (values[remoteConfig] ?: remoteConfig.fallbackValue)
            .let { if (clazz.isAssignableFrom(it.javaClass)) it as T else null }
}
