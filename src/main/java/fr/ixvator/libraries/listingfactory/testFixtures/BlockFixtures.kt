/*
 * Builds random Block values for tests as extension functions on Random, so a seeded Random gives
 * repeatable fixtures apart from UUID-based ids. nextBlock checks that Block still has exactly
 * three sealed subclasses, then picks one of three builders with equal chance. Each builder takes
 * every field as a parameter with a random or fixed default, so a test can pin only the fields it
 * asserts on. The carousel builder fills its list through nextCarouselAd.
 */
package fr.ixvator.libraries.listingfactory.testFixtures

import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.nextAd
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.nextSearchRequestModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.UUID
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextBlock(position: Int = nextInt()): Block {
    // The subclass count is read by reflection at run time, so adding or removing a Block subclass
    // makes this fail at once instead of never generating the new kind.
    val size = Block::class.sealedSubclasses.size
    if (size != 3) {
        error(
            "It should be 3 subclasses in Block, " +
                "currently $size. " +
                "Change this code if you add or delete a subclass"
        )
    }
    // The upper bound of nextInt is exclusive, so with size 3 this yields 1, 2 or 3; the else
    // branch is reached only if the check above no longer matches.
    return when (nextInt(1, size + 1)) {
        1 -> nextQualeRexBlock(position)
        // Pub blocks are always the GenericAdvertising kind.
        2 -> nextPubBlock(position)
        3 -> nextCarouselBlock(position)
        else -> error(
            "It should be 3 subclasses in Block, " +
                "currently $size. " +
                "Change this code if you add or delete a subclass"
        )
    }
}

/**
 * The return type is the concrete Block.Ad, so callers can read its fields without casting.
 */
@TestOnly
fun Random.nextQualeRexBlock(
    position: Int = nextInt(),
    swipeIndex: Int = nextInt(),
    ad: Ad = nextAd(),
    isSeen: Boolean = nextBoolean(),
    isSaved: Boolean = nextBoolean(),
    isFeatured: Boolean = nextBoolean(),
    isTopAd: Boolean = nextBoolean(),
    isSponsored: Boolean = nextBoolean()
): Block.Ad = Block.Ad(
    position = position,
    swipeIndex = swipeIndex,
    ad = ad,
    isSeen = isSeen,
    isSaved = isSaved,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    isSponsored = isSponsored
)

/**
 * Widens the result to Block so every branch of nextBlock has the same type; other fields keep
 * their nextPubGenericBlock defaults.
 */
@TestOnly
fun Random.nextPubBlock(position: Int = nextInt()): Block = nextPubGenericBlock(position = position)

/**
 * uniqueId comes from UUID rather than the receiver, so it varies between runs even with a seeded
 * Random; isPortrait feeds isOrientationPortrait, while adType and adNetworkConfiguration default
 * to fixed values.
 */
@TestOnly
fun Random.nextPubGenericBlock(
    position: Int = nextInt(),
    uniqueId: String = UUID.randomUUID().toString(),
    searchRequestModel: SearchRequestModel = nextSearchRequestModel(),
    isTablet: Boolean = nextBoolean(),
    isBigNative: Boolean = nextBoolean(),
    isPortrait: Boolean = nextBoolean(),
    span: Int = nextInt(),
    adNetworkConfiguration: AdNetworkConfiguration = UnifiedAuctionConfiguration(),
    adType: LbcSearchAdType = LbcSearchAdType.LARGE_NATIVE,
    absolutePosition: Int = nextInt(),
    libertyConfigPosition: Int = nextInt()
): Block.GenericAdvertising = Block.GenericAdvertising(
    position = position,
    uniqueId = uniqueId,
    span = span,
    searchRequestModel = searchRequestModel,
    adNetworkConfiguration = adNetworkConfiguration,
    adType = adType,
    isTablet = isTablet,
    isBigNative = isBigNative,
    isOrientationPortrait = isPortrait,
    absolutePosition = absolutePosition,
    libertyConfigPosition = libertyConfigPosition,
    snapKey = ""
)

/**
 * nbAds defaults to 0 through 9, so a carousel can be empty; uniqueId is not a parameter, so tests
 * cannot fix it.
 */
@TestOnly
fun Random.nextCarouselBlock(
    position: Int = nextInt(),
    proId: String? = nextString(),
    proStoreLogoUri: String? = nextString(),
    proStoreName: String? = nextString(),
    nbAds: Int = nextInt(0, 10)
): Block.Carousel = Block.Carousel(
    position = position,
    uniqueId = UUID.randomUUID().toString(),
    proStoreId = proId,
    proStoreLogoUri = proStoreLogoUri,
    proStoreName = proStoreName,
    ads = List(nbAds) { nextCarouselAd() }
)

/**
 * Builds one carousel entry, each field overridable.
 */
@TestOnly
fun Random.nextCarouselAd(
    ad: Ad = nextAd(),
    isSeen: Boolean = nextBoolean(),
    isSaved: Boolean = nextBoolean(),
    swipeIndex: Int = nextInt()
): Block.Carousel.CarouselAd = Block.Carousel.CarouselAd(
    ad = ad,
    isSeen = isSeen,
    isSaved = isSaved,
    swipeIndex = swipeIndex
)
