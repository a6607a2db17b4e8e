/*
 * A landing-page carousel section with an image orientation, title, tracking method, packed ARGB
 * background colour and its own SearchRequest.
 */
package fr.ixvator.features.landingpage.model

import androidx.annotation.ColorInt
import fr.ixvator.core.search.SearchRequest

data class AdViewCarousel(
    val variant: ImageVariant,
    val title: String,
    val trackingMethod: TrackingMethod,
    @ColorInt
    val backgroundColor: Int,
    val searchCriteria: SearchRequest
) : LandingPageContent
