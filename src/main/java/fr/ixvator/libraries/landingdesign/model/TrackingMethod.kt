package fr.ixvator.libraries.landingdesign.model

/**
 * Tracking methods a carousel can use.
 */
public enum class TrackingMethod {
    /**
     * Carousel clicks tracked as a fixed carousel.
     */
    TRACK_CLICK_FIXED_CAROUSEL,
    TRACK_CLICK_SUGGESTED_ADVIEW
}
