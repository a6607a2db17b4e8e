package fr.ixvator.tracking.domain.tagTransformation

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import fr.ixvator.tracking.domain.atInternet.legacy.MutableDatalayer
import fr.ixvator.tracking.domain.entities.DomainTrackingTag

/**
 * Applies given [transformation] to data layer if data layer is targeted to any
 * tag-name included in [applicableEventNames].
 */
open class TrackingTagTransformation(
    val applicableEventNames: List<String>,
    val transformation: (MutableDatalayer) -> MutableDatalayer
) {

    constructor(
        applicableEventName: String,
        transformation: (MutableDatalayer) -> MutableDatalayer
    ) : this(listOf(applicableEventName), transformation)

    /**
     * If Datalayer contains value at "eventname" which is listed in [applicableEventNames]
     * transformation is applied, else datalayer is unchanged.
     * Can override such behavior by passing [ignoreEventNameCheck] as true.
     */
    fun applyIfEventNameMatches(
        dataLayer: Datalayer,
        ignoreEventNameCheck: Boolean = false
    ): Datalayer {
        // With ignoreEventNameCheck true, the transformation runs whatever "eventname" the data
        // layer holds, even when it has none.
        val matches = ignoreEventNameCheck || appliesToTag(dataLayer)
        return if (matches) {
            // The transformation works on a mutable copy, so the caller's Datalayer is never
            // changed.
            transformation(dataLayer.toMutableDataLayer())
                .toDataLayer()
        } else dataLayer
    }

    /**
     * Unlike the Datalayer overload, this one changes the given tag in place and returns that same
     * instance.
     */
    fun applyIfEventNameMatches(domainTrackingTag: DomainTrackingTag): DomainTrackingTag {
        val matches = applicableEventNames.contains(domainTrackingTag["eventname"]) ||
                applicableEventNames.contains(VALUE_ALL_TRACKING_SCOPES)
        return if (matches) {
            domainTrackingTag.apply {
                // putAll only adds or overwrites keys; a key the transformation drops is still
                // kept in the tag.
                putAll(
                    transformation(
                        MutableDatalayer(
                            domainTrackingTag.dataLayer.toMutableMap()
                        )
                    ).dataLayer
                )
            }
        } else domainTrackingTag
    }

    fun appliesToTag(dataLayer: Datalayer): Boolean = applicableEventNames.contains(
        dataLayer["eventname"]
    ) || applicableEventNames.contains(VALUE_ALL_TRACKING_SCOPES)

    companion object {
        // Listing this value in applicableEventNames makes a transformation apply to every event,
        // whatever its event name.
        const val VALUE_ALL_TRACKING_SCOPES = "all_tracking_scopes"
    }
}
