package fr.ixvator.config.entity

import fr.ixvator.config.DefaultRemoteConfigRepository
import fr.ixvator.config.RemoteConfigRepository
import kotlinx.serialization.KSerializer

/**
 * Key used to override the Firebase remote config values with local ones.
 */
const val KEY_OVERRIDE_FIREBASE = "overrideFirebase"


/**
 * A remote config entry: the key its value is read under, the value used while no remote value is
 * known, what it is for and, for a JSON value, the [serializer] that decodes it. The value itself
 * is read through [repository].
 */
sealed class RemoteConfig<out T>(
    val key: String,
    defaultValue: T,
    val description: String? = null,
    val serializer: KSerializer<out T>? = null,
) {
    /** The value used while no remote value is known. */
    val default: T = defaultValue
    val defaultValue: T get() = default
    val fallbackValue: T get() = default

    override fun toString(): String = key

    companion object {
        /** Where every entry's value is read; it answers the declared defaults until one is installed. */
        var repository: RemoteConfigRepository = DefaultRemoteConfigRepository
    }
}
