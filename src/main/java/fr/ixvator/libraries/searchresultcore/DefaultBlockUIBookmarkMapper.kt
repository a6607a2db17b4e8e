/*
 * Maps an ad to a bookmark block that is always visible and copies the ad's saved flag.
 */
package fr.ixvator.libraries.searchresultcore

import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel

fun Ad.toDefaultBlockUIBookmarkModel(): DefaultBlockUIBookmarkModel {
    return DefaultBlockUIBookmarkModel(
        isVisible = true,
        isSaved = isSaved
    )
}
