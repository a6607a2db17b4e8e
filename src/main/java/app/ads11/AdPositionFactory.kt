/*
 * Builds an AdPosition for an advertising item. For search requests it first shifts the item's
 * list position to account for video slots. For a PubSearchRequestModel it picks a page type,
 * reads the cached ad positions for that page and category within the default range, and looks up
 * each one's ad type in the Liberty config cache. The other AdPosition fields are copied from the
 * item, with isBigNative defaulting to false.
 */
package app.ads11

import adposition.AdPosition
import adtype.AdType
import app.ads.liberty.LibertyAds
import app.category3.GenericAdvertisingItem
import app.config4.ConfigFlag
import app.pagination.RangeDefaults
import app.tracking.page.PageAttr
import ad.model.PubSearchRequestModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listingmodel.ListingType

object AdPositionFactory {

    fun create(
        ad: GenericAdvertisingItem,
        getAdPositionLbcType: ConfigFlag,
    ): AdPosition {
        val adRequestModel = ad.pubRequestModel
        // A request without a category falls back to the All category's string form.
        val categoryId = adRequestModel.category?.id ?: CategoryId.All.toString()
        val adsRange = RangeDefaults.DEFAULT_RANGE
        var defaultPosition = ad.position

        if (adRequestModel is PubSearchRequestModel) {
            // Carousel listings count as the ad detail page; otherwise a request with null or
            // empty keywords is browsing and one with keywords is a search.
            val searchType =
                if (ad.listingType == ListingType.CAROUSEL) {
                    PageAttr.PAGE_AD_DETAIL
                } else {
                    if (adRequestModel.keywords.isNullOrEmpty()) {
                        PageAttr.PAGE_BROWSE
                    } else {
                        PageAttr.PAGE_SEARCH
                    }
                }
            val positionsIndex = LibertyAds.getCachedPositions(
                searchType,
                categoryId,
                adsRange,
            )
            // Positions with no config or no ad type are dropped. Each kept one is keyed by its
            // offset from the range start, so an index equal to adsRange.first becomes key 0, and
            // a repeated index keeps its last type.
            val positionsOffered = positionsIndex.mapNotNull { index ->
                LibertyAds.configCache?.getPositionConfig(
                    pageType = searchType,
                    index = index,
                    category = categoryId,
                    allowHighlights = false,
                )?.getAdType()?.let { nativeAdType -> index to nativeAdType }
            }.associate { (index, frequencyXPositionXType) ->
                val delta = index.minus(adsRange.first).toInt()
                delta to frequencyXPositionXType
            }
            // With no offered slots the position stays unchanged, which also keeps the division
            // below from running with a zero divisor.
            if (positionsOffered.isNotEmpty()) {
                var nbVideo = 0
                positionsOffered.forEach { (_, type) ->
                    if (type == AdType.VIDEO_LISTING) {
                        nbVideo++
                    }
                }
                // The position loses one share per video slot, a share being the position divided
                // by the number of offered slots: position 12 with 4 offered slots, 1 of them
                // video, becomes 12 - (12 / 4) * 1 = 9.
                defaultPosition = defaultPosition.minus(
                    defaultPosition.div(positionsOffered.size).times(nbVideo),
                )
            }
        }
        val adNetworkId = ad.absolutePosition
        val adUnitId = ad.libertyConfigPosition
        val isBigNative = ad.isBigNative ?: false

        return AdPosition(adNetworkId, adUnitId, defaultPosition, isBigNative, adRequestModel)
    }
}
