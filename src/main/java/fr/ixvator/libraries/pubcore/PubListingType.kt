package fr.ixvator.libraries.pubcore

import fr.ixvator.listingmodel.ListingType

/**
 * This when is exhaustive, so a new ListingType value won't compile until it is mapped here.
 */
fun ListingType.toPubListingType(): PubListingType = when (this) {
    ListingType.MOSAIC -> PubListingType.MOSAIC
    ListingType.LIST -> PubListingType.LIST
}
