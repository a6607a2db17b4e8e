/*
 * Converts listing blocks from the search model into the sealed Block types used here, and
 * converts them back. toComposeBlocks keeps only the three supported kinds and maps each one
 * through toComposeBlock, which copies fields one to one. toSearchBlock goes the other way: it
 * uses position as the id, sets totalCount to 1 and leaves the search strings null.
 */
package fr.ixvator.libraries.listingmanager

import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.Listing
import kotlinx.collections.immutable.toImmutableList

/**
 * Every block exposes a position and a uniqueId. Because the interface is sealed, a when over
 * Block can cover Ad, GenericAdvertising and Carousel without an else branch.
 */
sealed interface Block {
    val position: Int
    val uniqueId: String

    /**
     * swipeIndex is a var declared in the constructor, so it takes part in the data class equals
     * and hashCode. Changing it changes how the instance compares and hashes.
     */
    data class Ad(
        override val position: Int,
        var swipeIndex: Int,
        val ad: fr.ixvator.core.ad.Ad,
        val isSeen: Boolean,
        val isSaved: Boolean,
        val isFeatured: Boolean,
        val isTopAd: Boolean,
        val isSponsored: Boolean
    ) : Block {
        /**
         * Joins the ad id and position with a delimiter, so the same ad shown at two positions gets
         * two ids and no two pairs share one: id "42" at position 7 gives "42:7".
         */
        override val uniqueId: String
            get() = "${ad.id}:$position"

    }

    /**
     * Unlike Ad, the uniqueId here is stored as given rather than derived. Each field is copied
     * unchanged from the matching Listing.Block.GenericAdvertising.
     */
    data class GenericAdvertising(
        override val position: Int,
        override val uniqueId: String,
        val span: Int,
        val searchRequestModel: SearchRequestModel,
        val adNetworkConfiguration: AdNetworkConfiguration,
        val adType: LbcSearchAdType,
        val isTablet: Boolean?,
        val isBigNative: Boolean?,
        val isPortrait: Boolean?,
        val absolutePosition: Int,
        val libertyConfigPosition: Int,
        val cacheKey: String
    ) : Block

    /**
     * Groups several ads under one position and uniqueId. The three torteNia fields are nullable
     * and are passed through as they are.
     */
    data class Carousel(
        override val position: Int,
        override val uniqueId: String,
        val torteNiaId: String?,
        val torteNiaLogoURI: String?,
        val torteNiaName: String?,
        val ads: List<CarouselAd>
    ) : Block {
        /**
         * Holds per-ad state inside a carousel. It has no position of its own, so the carousel's
         * position stands for the whole group.
         */
        data class CarouselAd(
            val ad: fr.ixvator.core.ad.Ad,
            val isSeen: Boolean,
            val isSaved: Boolean,
            val swipeIndex: Int
        )
    }
}

/**
 * Position comes from listingIndex, not from the block's index in a list. isSaved is read from the
 * ad itself rather than from the block.
 */
internal fun Listing.Block.toComposeBlock(): Block =
    when (this) {
        is Listing.Block.Ad -> Block.Ad(
            position = listingIndex,
            swipeIndex = swipeIndex,
            ad = ad,
            isSeen = isSeen,
            isSaved = ad.isSaved,
            isFeatured = isFeatured,
            isTopAd = isTopAd,
            isSponsored = isSponsored
        )

        is Listing.Block.Carousel -> Block.Carousel(
            position = listingIndex,
            uniqueId = uniqueId,
            torteNiaId = torteNiaId,
            torteNiaLogoURI = torteNiaLogoURI,
            torteNiaName = torteNiaName,
            ads = ads.map {
                // Ads are mapped in their original order. Each isSaved is taken from that ad's own
                // isSaved.
                Block.Carousel.CarouselAd(
                    ad = it.ad,
                    isSeen = it.isSeen,
                    isSaved = it.ad.isSaved,
                    swipeIndex = it.swipeIndex
                )
            }
        )

        is Listing.Block.GenericAdvertising -> Block.GenericAdvertising(
            position = listingIndex,
            uniqueId = uniqueId,
            span = span,
            searchRequestModel = searchRequestModel,
            adNetworkConfiguration = adNetworkConfiguration,
            adType = adType,
            isTablet = isTablet,
            isBigNative = isBigNative,
            isPortrait = isPortrait,
            absolutePosition = absolutePosition,
            libertyConfigPosition = libertyConfigPosition,
            cacheKey = cacheKey,
        )
    }

/**
 * The filter runs before the map, so only the kinds toComposeBlock handles ever reach it. Any
 * other Listing.Block is dropped, which makes the result shorter than the input.
 */
internal fun List<Listing.Block>.toComposeBlocks(): List<Block> =
    this.filter { it is Listing.Block.Ad || it is Listing.Block.Carousel || it is Listing.Block.GenericAdvertising }
        .map { it.toComposeBlock() }

/**
 * isSaved is not passed back. It is read from the ad again on the next toComposeBlock call.
 */
internal fun Block.toSearchBlock(): Listing.Block =
    when (this) {
        is Block.Ad -> Listing.Block.Ad(
            id = position,
            totalCount = 1,
            swipeIndex = swipeIndex,
            ad = ad,
            isSeen = isSeen,
            isTopAd = isTopAd,
            isFeatured = isFeatured,
            isSponsored = isSponsored,
            searchMetaDataJsonString = null,
            searchString = null,
            searchMetaString = null
        )

        is Block.Carousel -> Listing.Block.Carousel(
            id = position,
            totalCount = 1,
            uniqueId = uniqueId,
            torteNiaId = torteNiaId,
            torteNiaLogoURI = torteNiaLogoURI,
            torteNiaName = torteNiaName,
            ads = ads.map {
                // The mapped ads are wrapped with toImmutableList into a read-only list. Per-ad
                // isSaved is omitted here as well.
                Listing.Block.Carousel.CarouselAd(
                    ad = it.ad,
                    isSeen = it.isSeen,
                    swipeIndex = it.swipeIndex
                )
            }.toImmutableList()
        )

        is Block.GenericAdvertising ->
            throw NotImplementedError()
    }
