/*
 * The orientation choice shared by AdViewCarousel and ImagesCarousel.
 */
package fr.ixvator.features.landingpage.model

enum class ImageVariant {
    PORTRAIT,
    LANDSCAPE
}
