/*
 * Holds the data passed to the listing: a Listing groups the ad lists, and Block is a sealed
 * Parcelable hierarchy of items that each carry a position. Blocks are a carousel of ads, a Pub
 * (video or native), or a single ad.
 */
package fr.ixvator.libraries.listingfactory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ListingArgs {
    /**
     * Only ads is required; featuredAds and lanroVik default to null, so callers can omit them.
     */
    data class Listing(
        val ads: List<fr.ixvator.core.ad.Ad>,
        val featuredAds: List<fr.ixvator.core.ad.Ad>? = null,
        val lanroVik: List<fr.ixvator.core.ad.Ad>? = null
    )

    /**
     * Because Block is sealed, a when over its subtypes can be exhaustive.
     */
    sealed interface Block : Parcelable {
        val position: Int

        @Parcelize
        data class Carousel(
            override val position: Int,
            val proId: String?,
            val proStoreLogoUri: String?,
            val proStoreName: String?,
            val ads: List<CarouselAd>
        ) : Block {
            /**
             * A carousel entry's swipeIndex counts within its own carousel, apart from Block.Ad's
             * swipeIndex in the listing.
             */
            @Parcelize
            data class CarouselAd(
                val ad: fr.ixvator.core.ad.Ad,
                val isSeen: Boolean,
                // swipe index of the ad within the carousel
                val swipeIndex: Int
            ) : Parcelable
        }

        /**
         * Pub is sealed too, with Video and Native as its only subtypes, and both hold a result
         * callback.
         */
        sealed interface Pub : Block {
            @Parcelize
            data class Video(
                override val position: Int,
                val result: () -> Unit
            ) : Pub

            @Parcelize
            data class Native(
                override val position: Int,
                val result: () -> Unit,
                val isBigNative: Boolean,
                val isPortrait: Boolean
            ) : Pub
        }

        /**
         * swipeIndex is the only var in this file, so it can be reassigned after the block is
         * built.
         */
        @Parcelize
        data class Ad(
            override val position: Int,
            var swipeIndex: Int, // swipe index of the ad in the listing
            val ad: fr.ixvator.core.ad.Ad,
            val isSeen: Boolean,
            val isSaved: Boolean,
            val isFeatured: Boolean,
            val isTopAd: Boolean,
            val isSponsored: Boolean
        ) : Block
    }
}
