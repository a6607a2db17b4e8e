/*
 * Base for every tag builder: it holds an event name and a mutable data layer map that callers
 * fill through put, which returns the key's previous value or null, or putAll before build() turns
 * both into a tag.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.DomainTrackingTag

abstract class TrackingEventBuilder(
    val eventName: String,
) {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val dataLayer = mutableMapOf<String, Any?>()

    fun put(key: String, value: Any?): Any? {
        return dataLayer.put(key, value)
    }

    fun putAll(map: Map<String, Any?>) {
        dataLayer.putAll(map)
    }

    @VisibleForTesting
    abstract fun build(): DomainTrackingTag
}
