/*
 * Builds a click tag: build() combines the inherited event name and the data layer filled earlier
 * through put or putAll with the constructor's clickType into a DomainTrackingClick.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.DomainTrackingClick

class TrackingClickBuilder(
    eventName: String,
    private val clickType: DomainTrackingClick.ClickType,
) : TrackingEventBuilder(eventName) {

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    override fun build(): DomainTrackingClick {
        return DomainTrackingClick(
            eventName = eventName,
            clickType = clickType,
            dataLayer = dataLayer
        )
    }
}
