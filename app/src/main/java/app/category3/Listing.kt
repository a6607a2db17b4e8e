/*
 * Holds a listing's ordered blocks with its column count, type and vertical.
 */
package app.category3

import fr.ixvator.listingmodel.ListingType

data class Listing(
    val blocks: List<CategoryBase>,
    val columnCount: Int,
    val listingType: ListingType,
    val listingVertical: AdCategory
)
