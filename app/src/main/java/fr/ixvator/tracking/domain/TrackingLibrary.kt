package fr.ixvator.tracking.domain

/**
 * Each backend receives the already encoded data layer along with whether the hit is a VIEW or an
 * EVENT.
 */
abstract class TrackingLibrary {
    /**
     * Send data to the tracking library.
     */
    abstract fun send(
        encodedDataLayer: Map<String, Any>,
        @DomainTrackingConstants.TrackType type: Int,
    )
}
