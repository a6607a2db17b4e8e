/*
 * The two tracking modes that AdViewCarousel and ImagesCarousel can declare.
 */
package fr.ixvator.features.landingpage.model

enum class TrackingMethod {
    TRACK_CLICK_FIXED_CAROUSEL,
    TRACK_CLICK_SUGGESTED_ADVIEW
}
