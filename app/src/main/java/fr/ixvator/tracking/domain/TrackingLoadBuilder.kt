/*
 * Builds a load tag: build() passes the inherited event name and the data layer filled earlier
 * through put or putAll to DomainTrackingLoad as its initial data layer.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad

class TrackingLoadBuilder(
    eventName: String,
) : TrackingEventBuilder(eventName) {

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    override fun build(): DomainTrackingLoad {
        return DomainTrackingLoad(
            eventName = eventName,
            initialDatalayer = dataLayer
        )
    }
}
