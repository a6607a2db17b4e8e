/*
 * Describes a listing as an ordered list of blocks, together with a column count, a ListingType
 * and a ListingVertical. Each block is one of three kinds: a single ad, a carousel of several ads,
 * or a generic advertising slot. The slot carries the search request, device and orientation
 * flags, and network configuration. Every block exposes a listing index, a span and a unique id.
 */
package fr.ixvator.listingmodel

import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Date

data class Listing(
    val blocks: List<Block>,
    val columnCount: Int,
    val listingType: ListingType,
    val listingVertical: ListingVertical
) {
    sealed class Block {
        abstract val listingIndex: Int
        abstract val span: Int
        abstract val uniqueId: String

        /**
         * Forces each subclass to supply equals; data classes generate it, so a non-data subclass
         * must implement it explicitly or fail to compile.
         */
        abstract override fun equals(other: Any?): Boolean

        data class Ad(
            override val listingIndex: Int,
            override val span: Int,
            val swipeIndex: Int,
            val ad: fr.ixvator.core.ad.Ad,
            val isSeen: Boolean,
            val isTopAd: Boolean,
            val isFeatured: Boolean,
            val isSponsored: Boolean,
            val searchCategoryId: String?,
            val dates: RangeItem?,
            val rawDate: Date?
        ) : Block() {
            /**
             * Derived on every access by appending listingIndex to the ad id, so the same ad at
             * two indexes yields two ids.
             */
            override val uniqueId: String
                get() = ad.id + listingIndex
        }

        /**
         * Unlike Ad, the id is passed in rather than derived from the contained ads.
         */
        data class Carousel(
            override val listingIndex: Int,
            override val span: Int,
            override val uniqueId: String,
            val torteNiaId: String?,
            val torteNiaLogoURI: String?,
            val torteNiaName: String?,
            val ads: List<CarouselAd>
        ) : Block() {
            /**
             * Each carousel entry keeps its own seen flag and swipe index.
             */
            data class CarouselAd(
                val ad: fr.ixvator.core.ad.Ad,
                val isSeen: Boolean,
                val swipeIndex: Int,
            )
        }

        /**
         * The defaults are a position of -1 and a null isBigNative when the caller gives neither.
         */
        data class GenericAdvertising(
            override val listingIndex: Int,
            override val span: Int,
            override val uniqueId: String,
            val cacheKey: String,
            val position: Int = -1,
            val searchRequestModel: SearchRequestModel,
            val isTablet: Boolean,
            val isBigNative: Boolean? = null,
            val listingType: ListingType,
            val adType: LbcSearchAdType,
            val isPortrait: Boolean,
            val adNetworkConfiguration: AdNetworkConfiguration,
            val absolutePosition: Int,
            val libertyConfigPosition: Int,
        ) : Block()
    }
}
