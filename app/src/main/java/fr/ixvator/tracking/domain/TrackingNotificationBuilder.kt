/*
 * Builds a notification tag: build() passes the inherited event name and the data layer filled
 * earlier through put or putAll to DomainTrackingNotification as its initial data layer.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.DomainTrackingNotification

class TrackingNotificationBuilder(
    eventName: String
) : TrackingEventBuilder(eventName) {

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    override fun build(): DomainTrackingNotification {
        return DomainTrackingNotification(
            eventName = eventName,
            initialDatalayer = dataLayer
        )
    }
}
