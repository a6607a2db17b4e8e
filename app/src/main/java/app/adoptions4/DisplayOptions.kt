/*
 * CgvEvent carrying the pricing container, an optional search layout and an optional list of
 * previously selected options.
 */
package app.adoptions4

import ad.options.models.AdOption
import ad.options.models.AdOptionsPricingContainer
import app.layout.LayoutMode

data class DisplayOptions(
    val adOptionsPricingContainer: AdOptionsPricingContainer,
    val searchListingType: LayoutMode?,
    val previouslySelectedOptions: List<AdOption>?
) : CgvEvent()
