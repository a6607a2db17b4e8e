package fr.ixvator.tracking.domain.entities

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import java.util.HashMap

public sealed class DomainTrackingTag(
    public val eventName: String
) {

    /**
     * Backing map shared by all mutators; put and set write to it directly, so later writes to a
     * key replace earlier ones.
     */
    @VisibleForTesting
    public val _dataLayer: MutableMap<String, Any?> = HashMap()

    constructor(
        eventName: String,
        initialDatalayer: DataLayer
    ) : this(eventName) {
        putAll(initialDatalayer)
    }

    /**
     * The map dataLayer item (read only).
     * Items can be added by using methods like [put].
     * Map items can be modify using method like [set].
     */
    public val dataLayer: DataLayer
        get() = _dataLayer.toMap()

    /**
     * @see dataLayer:Map.putAll()
     **/
    public fun putAll(data: DataLayer) {
        _dataLayer.putAll(data)
    }

    /**
     * @see dataLayer:Map.put()
     **/
    public fun put(key: String, value: Any?) {
        _dataLayer[key] = value
    }

    /**
     * @see dataLayer:Map.get()
     **/
    public operator fun get(key: String): Any? {
        // Reads through dataLayer, which copies the whole map on every lookup.
        return dataLayer[key]
    }

    /**
     * @see dataLayer:Map.set()
     **/
    public operator fun set(
        key: String,
        value: Any?
    ) {
        _dataLayer[key] = value
    }

    /**
     * Delete pair where the value is null the datalayer.
     */
    public fun removeNullValues() {
        // After this call, get returns null only for keys that were never put.
        _dataLayer.removeIf { _, value -> value == null }
    }

    /**
     * Returns a [Map] containing a representation of the current [DataLayer].
     */
    public fun toStringMap(): Map<String, String> {
        // Null values are dropped rather than turned into the string "null"; other values use
        // their own toString.
        return _dataLayer
            .filterNotNullValues()
            .mapValues { (_, value) -> value.toString() }
    }

    /** @return true if the current class is [DomainTrackingLoad]. */
    public fun isPageLoad(): Boolean = this is DomainTrackingLoad

    /** @return true if the current class is [DomainTrackingClick]. */
    public fun isClickEvent(): Boolean = this is DomainTrackingClick

    /** @return true if the current class is [DomainTrackingNotification]. */
    public fun isNotificationEvent(): Boolean = this is DomainTrackingNotification
}
