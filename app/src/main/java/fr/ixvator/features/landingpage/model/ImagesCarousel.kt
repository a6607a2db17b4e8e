/*
 * A landing-page section holding a list of ImageCarousel entries, with orientation, title, ARGB
 * background colour and tracking method.
 */
package fr.ixvator.features.landingpage.model

import androidx.annotation.ColorInt

data class ImagesCarousel(
    val variant: ImageVariant,
    val title: String,
    @ColorInt
    val backgroundColor: Int,
    val trackingMethod: TrackingMethod,
    val images: List<ImageCarousel>
) : LandingPageContent
