/*
 * Generates random ad block models for tests. nextAdBlockUIModel wraps a DefaultBlockUIModel
 * produced by nextDefaultBlockUIModel, which fills every field from random helpers and the sibling
 * generators for price, bookmark and transaction status. Any default can be overridden by naming
 * that argument, so a test fixes only the fields it checks.
 */
package fr.ixvator.listingmodel

import fr.ixvator.libraries.standardlibraryextensions.nextPositiveLong
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Only listingId is drawn from the receiver; model and adAlreadySeen come from Random.Default, so
 * seeding the receiver does not make them repeatable.
 */
@TestOnly
fun Random.nextAdBlockUIModel(
    listingId: Long = nextPositiveLong(true),
    model: Any = Random.Default.nextDefaultBlockUIModel(),
    adAlreadySeen: Boolean = Random.Default.nextBoolean()
) = SearchBlockUIModel.AdBlockUIModel(
    listingId = listingId,
    model = model,
    adAlreadySeen = adAlreadySeen
)

/**
 * Defaults call the receiver, including the nested generators; imagesUrls holds one URL by
 * default, and numberOfPictures is any Int, so it may be negative and need not match imagesUrls
 * size.
 */
fun Random.nextDefaultBlockUIModel(
    adId: String = nextString(),
    categoryId: String = nextString(),
    coverUrl: String = nextStringUrl(),
    imagesUrls: List<String> = listOf(nextStringUrl()),
    numberOfPictures: Int = nextInt(),
    title: String = nextString(),
    isBoosterPackIconVisible: Boolean = nextBoolean(),
    isUrgentIconVisible: Boolean = nextBoolean(),
    isShippableBadgeVisible: Boolean = nextBoolean(),
    isRecentUsedVehicleBadgeVisible: Boolean = nextBoolean(),
    isP2PVehicleBadgeVisible: Boolean = nextBoolean(),
    isSerenityPackBadgeVisible: Boolean = nextBoolean(),
    isPro: Boolean = nextBoolean(),
    price: DefaultBlockUIPriceModel = nextDefaultBlockUIPriceModel(),
    categoryText: String = nextString(),
    locationText: String = nextString(),
    multiContentText: String = nextString(),
    bookmarkModel: DefaultBlockUIBookmarkModel = nextDefaultBlockUIBookmarkModel(),
    transactionStatus: TransactionStatus = nextTransactionStatus(),
) = DefaultBlockUIModel(
    adId = adId,
    categoryId = categoryId,
    coverUrl = coverUrl,
    imagesUrls = imagesUrls,
    numberOfPictures = numberOfPictures,
    title = title,
    isPro = isPro,
    isBoosterPackIconVisible = isBoosterPackIconVisible,
    isUrgentIconVisible = isUrgentIconVisible,
    isShippableBadgeVisible = isShippableBadgeVisible,
    isRecentUsedVehicleBadgeVisible = isRecentUsedVehicleBadgeVisible,
    isP2PVehicleBadgeVisible = isP2PVehicleBadgeVisible,
    isSerenityPackBadgeVisible = isSerenityPackBadgeVisible,
    price = price,
    categoryText = categoryText,
    locationText = locationText,
    multiContentText = multiContentText,
    bookmarkModel = bookmarkModel,
    transactionStatus = transactionStatus
)

/**
 * Picks uniformly among all TransactionStatus constants through Random.Default, so the receiver's
 * seed has no effect on the result.
 */
fun Random.nextTransactionStatus(): TransactionStatus = TransactionStatus.values().random(Random.Default)
