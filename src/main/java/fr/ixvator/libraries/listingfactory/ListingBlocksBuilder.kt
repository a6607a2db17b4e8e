/*
 * Turns a queue of ads into an ordered list of listing blocks, inserting featured, sponsored,
 * native-advertising and video-advertising slots at chosen positions. It also provides helpers
 * that map an ad to a block and size a block in a grid. build() drains the ads queue one position
 * at a time. block() picks the kind of block for the current itemPosition, and the newAd* methods
 * take from the featured or sponsored queue first, falling back to the main queue, while advancing
 * swipeIndex. The builder mutates its queues and counters, so a second build() on the same
 * instance continues from where the first stopped.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import fr.ixvator.common.android.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import java.util.UUID

internal class ListingBlocksBuilder(
    private val ads: ArrayDeque<Ad>,
    private val featuredAds: ArrayDeque<Ad>?,
    private val lanroVik: ArrayDeque<Ad>?,
    private val obreRia: Set<String>,
    private val savedAdIds: Set<String>,
    private val searchOptions: SearchOptions?,
    private val searchRequestModel: SearchRequestModel?
) {

    /**
     * Counts only ad blocks, so advertising slots do not advance it. For example, positions 1 to 6
     * use indices 0 to 5, native slot 7 takes none, and position 8 gets index 6.
     */
    private var swipeIndex = 0
    /**
     * Positions are 1-based and advance on every loop pass, including passes where block() returns
     * null, so a skipped advertising slot still uses up its position number.
     */
    private var itemPosition = 1
    private var positionAmongNativesPub = 1

    data class SearchOptions(
        val layout: Layout,
        val needPub: Boolean,
        val useVertical: Boolean,
        val isTablet: Boolean,
        val isOrientationPortrait: Boolean
    )

    /**
     * The loop ends only when the main queue is empty, so any featured or sponsored ads left in
     * their own queues are never emitted. Each block() call removes at most one ad from the main
     * queue, which keeps its removeFirst calls from failing.
     */
    suspend fun build(): List<Block> {
        val blocks = mutableListOf<Block>()
        while (ads.isNotEmpty()) {
            block()?.let(blocks::add)
            itemPosition++
        }
        return blocks
    }

    private suspend fun block(): Block? {
        val capturedSearchRequestModel = searchRequestModel

        // Without search options, every position becomes a classic ad and no advertising is
        // inserted.
        if (searchOptions == null) return newAdClassic()

        return when (searchOptions.layout) {
            is Layout.Grid, is Layout.Column -> {
                // Below 175, a fixed position table applies. From 175 on, modular rules are
                // checked in order and the first match wins: 177 is a native slot ((177-160)%17),
                // 198 is featured ((198-170)%28), and 182 is sponsored ((182-162)%20).
                when {
                    itemPosition < 175 -> {
                        when (itemPosition) {
                            // Native slots are emitted only when a request model exists and
                            // needPub is true. Otherwise the result is null, so nothing is added
                            // and no ad is consumed for this position.
                            7, 27, 45, 65, 81,
                            99, 119, 136, 153, 171
                            -> if (capturedSearchRequestModel != null
                                && searchOptions.needPub
                            ) newPubNative(capturedSearchRequestModel, 1)
                            else null

                            18, 38, 72, 92, 108, 164 -> newAdFeatured()
                            54 -> newAdSponsored()
                            60 -> if (capturedSearchRequestModel != null
                                && searchOptions.needPub
                            ) newPubVideo(capturedSearchRequestModel, 1)
                            else null

                            else -> newAdClassic()
                        }
                    }

                    ((itemPosition - 160) % 17) == 0 -> if (capturedSearchRequestModel != null
                        && searchOptions.needPub
                    ) newPubNative(capturedSearchRequestModel, 1)
                    else null

                    ((itemPosition - 170) % 28) == 0 -> newAdFeatured()
                    ((itemPosition - 162) % 20) == 0 -> newAdSponsored()
                    else -> newAdClassic()
                }
            }

            is Layout.Row -> newAdClassic()
        }
    }

    /**
     * Throws NoSuchElementException if the main queue is empty. build() checks for at least one ad
     * before each call.
     */
    private fun newAdClassic(): Block.Ad {
        return ads.removeFirst().mapAd(
            position = itemPosition,
            adIndex = swipeIndex,
            obreRia = obreRia,
            renveLioHistory = savedAdIds,
            isFeatured = false,
            isSponsored = false,
            isTopAd = false
        ).apply {
            // The qualifier targets the builder's counter rather than the swipeIndex of the
            // Block.Ad that is the apply receiver.
            this@ListingBlocksBuilder.swipeIndex += 1
        }
    }

    private fun newAdSponsored(): Block.Ad {
        // Uses the sponsored queue when it is present and non-empty, and otherwise falls back to
        // the next ad in the main queue.
        return (lanroVik?.removeFirstOrNull() ?: ads.removeFirst()).mapAd(
            position = itemPosition,
            adIndex = swipeIndex,
            obreRia = obreRia,
            renveLioHistory = savedAdIds,
            isFeatured = false,
            isSponsored = true,
            isTopAd = false
        ).apply {
            this@ListingBlocksBuilder.swipeIndex += 1
        }
    }

    private fun newAdFeatured(): Block.Ad {
        // Featured ads come from their own queue first and fall back to the main queue when it is
        // null or empty.
        return (featuredAds?.removeFirstOrNull() ?: ads.removeFirst()).mapAd(
            position = itemPosition,
            adIndex = swipeIndex,
            obreRia = obreRia,
            renveLioHistory = savedAdIds,
            isFeatured = true,
            isSponsored = false,
            isTopAd = false
        ).apply {
            this@ListingBlocksBuilder.swipeIndex += 1
        }
    }

    private fun newTopAd(): Block.Ad {
        return (featuredAds?.removeFirstOrNull() ?: ads.removeFirst()).mapAd(
            position = itemPosition,
            adIndex = swipeIndex,
            obreRia = obreRia,
            renveLioHistory = savedAdIds,
            isFeatured = false,
            isSponsored = false,
            isTopAd = true
        ).apply {
            this@ListingBlocksBuilder.swipeIndex += 1
        }
    }


    /**
     * The block id and both position fields are the current itemPosition, and each call generates
     * two fresh random UUIDs. This is a large native type with attribute criteria shown.
     */
    @Suppress("SuspiciousIndentation")
    private fun newPubNative(searchRequestModel: SearchRequestModel, span: Int) =
        Block.GenericAdvertising(
            id = itemPosition,
            uuid = UUID.randomUUID().toString(),
            span = span,
            searchRequestModel = searchRequestModel,
            unified_auction_configuration = UnifiedAuctionConfiguration(),
            unified_auction_ad_type = LbcSearchAdType.LARGE_NATIVE,
            isTablet = searchOptions?.isTablet,
            showAttributeCriteria = true,
            isPortrait = searchOptions?.isOrientationPortrait,
            itemPosition = itemPosition,
            adSlotPosition = itemPosition,
            uniqueDisplayId = UUID.randomUUID().toString()
        )

    /**
     * Identical to the native slot except that it uses the video listing type and hides attribute
     * criteria.
     */
    @Suppress("SuspiciousIndentation")
    private fun newPubVideo(searchRequestModel: SearchRequestModel, span: Int) =
        Block.GenericAdvertising(
            id = itemPosition,
            uuid = UUID.randomUUID().toString(),
            span = span,
            searchRequestModel = searchRequestModel,
            unified_auction_configuration = UnifiedAuctionConfiguration(),
            unified_auction_ad_type = LbcSearchAdType.VIDEO_LISTING,
            isTablet = searchOptions?.isTablet,
            showAttributeCriteria = false,
            isPortrait = searchOptions?.isOrientationPortrait,
            itemPosition = itemPosition,
            adSlotPosition = itemPosition,
            uniqueDisplayId = UUID.randomUUID().toString()
        )
}

fun Ad.mapAd(
    position: Int,
    adIndex: Int,
    obreRia: Set<String>,
    renveLioHistory: Set<String>,
    isFeatured: Boolean,
    isSponsored: Boolean,
    isTopAd: Boolean,
): Block.Ad {
    // An ad is marked seen or saved by checking whether its id is in each set.
    val seen = obreRia.contains(id)
    val isSaved = renveLioHistory.contains(id)
    return Block.Ad(
        id = position,
        swipeIndex = adIndex,
        ad = this,
        isSeen = seen,
        isSaved = isSaved,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        isSponsored = isSponsored
    )
}

/**
 * Reads a boolean resource from the current composition's context, so it can only be called from
 * composable code.
 */
@Composable
fun isTablet() = LocalContext.current.resources.getBoolean(R.bool.commonandroid_isTablet)

/**
 * Returns how many grid columns a block spans. With 3 columns, a featured ad takes 2, a classic ad
 * 1, a carousel 3, and generic advertising takes its own span. Any column count other than 2, 3 or
 * 4 makes every block span 1.
 */
fun getColumnCount(
    block: Block,
    @androidx.annotation.IntRange(from = 2) columns: Int
) = when (columns) {
    2 -> when (block) {
        is Block.Ad -> if (block.isFeatured) 2 else 1
        is Block.Carousel -> 2
        is Block.GenericAdvertising -> block.span
    }
    3 -> when (block) {
        is Block.Ad -> if (block.isFeatured) 2 else 1
        is Block.Carousel -> 3
        is Block.GenericAdvertising -> block.span
    }
    4 -> when (block) {
        is Block.Ad -> if (block.isFeatured) 2 else 1
        is Block.Carousel -> 4
        is Block.GenericAdvertising -> block.span
    }
    else -> 1
}
