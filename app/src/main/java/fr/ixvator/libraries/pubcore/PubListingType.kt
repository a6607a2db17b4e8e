package fr.ixvator.libraries.pubcore

import fr.ixvator.listingmodel.ListingType

/**
 * How a listing lays out its ads, as the pub natives see it.
 */
enum class PubListingType {
    MOSAIC,
    LIST,
}

/**
 * This when is exhaustive, so a new ListingType value won't compile until it is mapped here.
 */
fun ListingType.toPubListingType(): PubListingType = when (this) {
    ListingType.MOSAIC -> PubListingType.MOSAIC
    ListingType.LIST -> PubListingType.LIST
    ListingType.CAROUSEL -> error("ListingType.CAROUSEL is not supported")
}
