package fr.ixvator.libraries.landingdesign.model

import androidx.annotation.ColorInt
import fr.ixvator.core.search.SearchRequestModel

/**
 * Describe AdView carousel component to be displayed.
 *
 * @property variant Image variant to be applied when showing this component.
 * @property title Optional text to be added as title.
 * @property trackingMethod identify which [TrackingMethod] is used for this carousel.
 * @property backgroundColor integer color to be applied as background color.
 * @property searchCriteria criteria used to perform search.
 */
public data class AdViewCarousel(
    val variant: ImageVariant,
    val title: String?,
    val trackingMethod: TrackingMethod,
    @ColorInt val backgroundColor: Int,
    val searchCriteria: SearchRequestModel
) : LandingPageContent
