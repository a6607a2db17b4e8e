/*
 * Wraps an Ad in a listing block that has no parent or children.
 */
package fr.ixvator.features.selvirio.ui

import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.Listing

/**
 * Both pos and index take the given index and num is fixed at 1, so toBlockAd(3) yields pos 3,
 * index 3, num 1 and every seen-display flag false.
 */
internal fun Ad.toBlockAd(index: Int, isSeen: Boolean = false, searchCategoryId: String? = null) =
    Listing.Block.Ad(
        pos = index,
        num = 1,
        index = index,
        ad = this,
        seen = isSeen,
        seenDisplayAd = false,
        seenDisplayFavorite = false,
        nbStageFavoriteRunning = false,
        searchCategoryId = searchCategoryId,
        parent = null,
        children = null
    )
