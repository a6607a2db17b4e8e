/*
 * Maps a NorroTra listing entry to an AdUiModel and asks the given use cases for seen state and
 * decreased-price display. Price, seller info and transaction status come from helpers in the same
 * pass. Brand, size and condition are read from the entry's parameters through fixed key sets. The
 * click lambdas capture the entry and its position, so the listener receives both.
 */
package fr.ixvator.features.selvirio.mapper

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.selvirio.ui.OnSelviRioClickListener
import fr.ixvator.libraries.listing.bdc.AdUiModel
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.mapper.PriceBuilderModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.feature.profile.part.usecases.TrustRatingConverter
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * Several fields are fixed here: no tags, no buttons, not real estate, not a dealer, and the
 * bookmark is always shown with clickNumber -1. Missing parameters fall back to false or null.
 * isFashionBrandAd needs the remote flag, a fashion and beauty category and hasVariants that is
 * explicitly false, so null parameters give false.
 */
internal fun NorroTra.toAdUiModel(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    adObreRiaUseCase: AdObreRiaUseCase,
    onListingItemListener: OnSelviRioClickListener,
    position: Int
): AdUiModel = AdUiModel(
    id = id,
    isAdAlreadySeen = adObreRiaUseCase.isAdAlreadySeen(id = id),
    categoryId = categoryId,
    imageUrl = thumbnailUrl?.takeIf { it.isNotBlank() },
    imageCount = numberImages ?: 0,
    title = title,
    undeliverable = false,
    isRealEstate = false,
    isShippable = isShippable,
    isRecentUsedVehicle = parameters?.recentUsedVehicle ?: false,
    isPro = isPro,
    isEligibleP2pVehicle = parameters?.isEligibleP2pVehicle ?: false,
    isEligibleVehicleWarranty = parameters?.let { vehicleParams ->
        vehicleParams.isEligibleVehicleWarranty
    } ?: false,
    priceBlockModel = toDefaultBlockUIPriceModel(
        priceBuilderModel = PriceBuilderModel(
            isPublicReservation = false,
            isPromoter = isSellerTypePromoter,
            departureDate = null,
            vacationPrice = prices?.vacationPrice,
            price = prices?.price,
            isBookableOnline = isBookableOnline,
            categoryId = categoryId,
            decreasedPrice = prices?.hasPriceDecreased ?: false
        ),
        adDecreasedPriceUseCase = adDecreasedPriceUseCase
    ),
    motivation = location,
    tags = null,
    bookmarkBlockModel = DefaultBlockUIBookmarkModel(
        isDisplayed = true,
        isBookmarked = isBookmarked,
        clickNumber = -1
    ),
    buttons = listOf(),
    sellerInfo = createSellerInfo(
        isCompanyAd = isPro,
        profilePictureUrl = iconUrl,
        name = name,
        ratingScore = ratingScore,
        ratingCount = ratingCount
    ),
    transactionStatus = when (transactionStatus) {
        // A when expression with no else must cover every AdTransactionStatus, so a new status
        // needs a branch here.
        AdTransactionStatus.Sold -> TransactionStatus.SOLD
        AdTransactionStatus.Pending -> TransactionStatus.PENDING
        AdTransactionStatus.None -> TransactionStatus.NONE
    },
    onAddClick = {
        onListingItemListener.onAddClick(ad = this, position = position)
    },
    onBookmarkClick = { isBookmarked ->
        onListingItemListener.onBookmarkClick(ad = this, isToggled = isBookmarked)
    },
    isFashionBrandAd = RemoteConfig.repository[SearchRemoteConfigs.BrandSizeForModeAdCards] &&
        CategoryId.FashionAndBeauty.contains(categoryId) &&
        parameters?.hasVariants == false,
    brand = parameters?.find { it.idKey in brandKeyList && it.idValue != BRAND_OTHER }?.labelValue,
    size = parameters?.find { it.idKey in sizeKeyList }?.let { "${it.labelKey} ${it.labelValue}" },
    isPhoneConsoleOrGame = phoneConsoleGameCategoryList.contains(categoryId),
    condition = parameters?.find { it.idKey == conditionKey }?.labelValue,
    starCondition = null,
    isDealer = false
)

/**
 * Returns null for a null score. Otherwise it converts the score with TrustRatingConverter.toStars
 * and drops the decimals for whole values.
 */
internal fun formatRatingScore(ratingScore: Float?) = ratingScore?.let {
    val stars = TrustRatingConverter.toStars(it)
    // stars / stars.toInt() equals 1 only for whole values: 4.0 gives 1 and prints "4", while 4.5
    // gives 1.125 and prints "4.5". The zero check comes first because 0 / 0 would be NaN. A value
    // of 0.5 divides into Infinity and prints "0.5".
    if (stars == 0f || stars / stars.toInt() == 1F) {
        stars.toInt().toString()
    } else {
        stars.toString()
    }
}

/**
 * Company ads show the pro placeholder and drop every rating field. Other ads use the profile
 * picture URL, or PlaceholderPart when it is null, and keep the converted rating.
 */
internal fun createSellerInfo(
    isCompanyAd: Boolean,
    profilePictureUrl: String?,
    name: String?,
    ratingScore: Float?,
    ratingCount: Int?
) = if (isCompanyAd) {
    SellerInfo(
        icon = Icon.PlaceholderPro,
        name = name,
        formattedRatingScore = null,
        ratingScore = null,
        ratingCount = null
    )
} else {
    SellerInfo(
        icon = profilePictureUrl?.let { Icon.Url(url = it) } ?: Icon.PlaceholderPart,
        name = name,
        formattedRatingScore = formatRatingScore(ratingScore),
        ratingScore = ratingScore?.let { TrustRatingConverter.toStars(value = it) },
        ratingCount = ratingCount
    )
}

/**
 * These are the brand idKeys; the first match whose idValue is not BRAND_OTHER supplies the brand
 * label.
 */
private val brandKeyList: Set<String> = setOf(
    "clothing_brand",
    "baby_clothing_brand",
    "baby_equipment_brand",
    "shoe_brand",
    "watches_jewels_brand",
    "accessories_brand"
)

/**
 * These are the size idKeys; the first match is shown as its labelKey, a space, then its
 * labelValue.
 */
private val sizeKeyList: Set<String> = setOf("clothing_st", "baby_age", "shoe_size")

/**
 * Category ids are turned into strings so they can be compared with the entry's categoryId.
 */
private val phoneConsoleGameCategoryList: Set<String> = setOf(
    "${CategoryId.Electronics.PhonesAndSmartDevices}",
    "${CategoryId.Electronics.Consoles}",
    "${CategoryId.Leisure.GamesAndToys}",
    "${CategoryId.Leisure.Bikes}"
)

private const val conditionKey = "condition"
/**
 * A parameter with this idValue is skipped when choosing the brand, so another brand parameter can
 * still match.
 */
internal const val BRAND_OTHER = "autre"
