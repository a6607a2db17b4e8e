/*
 * Converts an ad into a listing ad block. The caller's index fills two constructor slots, and each
 * call stamps a fresh Date().
 */
package fr.ixvator.libraries.landingdesign.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.Listing
import java.util.Date

fun Ad.toBlockAd(
    index: Int,
    isSeen: Boolean = false,
    searchCategoryId: String? = null
): Listing.Block.Ad {
    return Listing.Block.Ad(
        index,
        1,
        index,
        this,
        isSeen,
        false,
        false,
        false,
        searchCategoryId,
        null,
        Date()
    )
}
