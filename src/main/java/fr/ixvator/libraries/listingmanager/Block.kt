package fr.ixvator.libraries.listingmanager

import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.core.search.SearchRequestModel

/**
 * Sealed, so a when over Block must cover Ad, GenericAdvertising and Carousel, and adding a
 * subtype breaks those checks.
 */
sealed interface Block {
    val position: Int
    val uniqueId: String

    /**
     * swipeIndex is a var but still part of equals and hashCode, so changing it changes equality.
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
         * Built by string concatenation, so the same ad shown at two positions gets two ids: id
         * "42" at position 7 gives "427".
         */
        override val uniqueId: String
            get() = ad.id + position

    }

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

    data class Carousel(
        override val position: Int,
        override val uniqueId: String,
        val torteNiaId: String?,
        val torteNiaLogoURI: String?,
        val torteNiaName: String?,
        val ads: List<CarouselAd>
    ) : Block {
        data class CarouselAd(
            val ad: fr.ixvator.core.ad.Ad,
            val isSeen: Boolean,
            val isSaved: Boolean,
            val swipeIndex: Int
        )
    }
}
