/*
 * Turns a listing's generic advertising block into the library's Listing model. It computes the ad
 * unit index from the ad position map that the injected lookup returns for a page type, category
 * and position range.
 */
package com.fenlelia.libraries.pubretriever.model

import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType
import com.fenlelia.libraries.pubretriever.LISTING_RANGE
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listingmodel.Listing.Block.GenericAdvertising as GenericAdvertisingBlock

import kotlin.ranges.IntRange

import org.jetbrains.annotations.VisibleForTesting

/**
 * A null isBigNative becomes false.
 */
internal fun GenericAdvertisingBlock.toPubModel(
    getAdPositionLbcType: GetAdPositionLbcType
): GenericAdvertising =
    GenericAdvertising.Listing(
        absolutePosition = absolutePosition,
        libertyConfigPosition = libertyConfigPosition,
        unitIdPositioningValue = computeAdvertisingUnitIdValue(getAdPositionLbcType),
        isBigNative = isBigNative ?: false,
        searchRequestModel = searchRequestModel
    )


/**
 * By default this uses the search page, the request's category (or the all-categories id when that
 * is null) and the listing range.
 */
@VisibleForTesting
internal fun GenericAdvertisingBlock.computeAdvertisingUnitIdValue(
    getAdPositionLbcType: GetAdPositionLbcType,
    pageType: LibertyPageType = LibertyPageType.PAGE_SEARCH,
    categoryId: String = searchRequestModel.categoryId ?: CategoryId.All.toString(),
    positionRange: IntRange = LISTING_RANGE,
): Int {

    val adPositionsMap =
        getAdPositionLbcType(pageType, categoryId, positionRange)

    // Returning early here also keeps the map size, which is the divisor below, above zero.
    if (adPositionsMap.isEmpty()) return position

    // Counts every VIDEO_LISTING value in the whole map, not only the entries before this
    // position.
    val videoAdBeforeCurrent = if (adPositionsMap.isEmpty()) 0 else {
        adPositionsMap.values.count {
            it == LbcSearchAdType.VIDEO_LISTING
        }
    }

    // Uses integer division. For example, position 10 with a 4-entry map holding 1 video gives 10
    // - 1 * (10 / 4) = 10 - 2 = 8.
    return (position.minus(
            videoAdBeforeCurrent * (position.div(adPositionsMap.size))
    ))
}
