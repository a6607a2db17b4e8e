/*
 * Holds everything one vehicle carousel card shows, plus its click callbacks; isBookmarked is
 * mutable so the card can flip it on tap.
 */
package fr.ixvator.libraries.listing.vehicle

import fr.ixvator.core.Price

data class VehicleCarouselAdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val isUrgent: Boolean,
    val title: String,
    val price: Price?,
    val isNew: Boolean,
    val location: String,
    var isBookmarked: Boolean,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val cover: String,
    val multiContent: String,
    val photosSize: Int,
)
