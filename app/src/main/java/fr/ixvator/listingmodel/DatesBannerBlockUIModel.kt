/*
 * Dates banner row with a boolean payload and the fixed dates-banner id.
 */
package fr.ixvator.listingmodel

data class DatesBannerBlockUIModel(
    override val model: Boolean
) : BlockUIModel(
    listingId = LISTING_ID_DATES_BANNER,
    model = model
)
