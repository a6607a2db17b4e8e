/*
 * Turns a listing block holding an ad into the AdUiModel a card displays, mostly by reading fields
 * straight from the ad and its parameters. Price, bookmark, transaction status and vehicle
 * warranty come from shared helpers, while seller info, rating text, brand, size and colour
 * variations are derived here. Click lambdas capture the block and ad, and forward to the injected
 * listener only when the card is tapped.
 */
package fr.ixvator.libraries.listing.bdc

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.toDefaultBlockUIBookmarkModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.ColorUiModel
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.SellerInfo
import fr.ixvator.listingmodel.toColorUiModel
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.trust.mapper.TrustRatingConverter
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Brand value meaning an unlisted brand; a parameter carrying it is skipped, so no brand label
 * comes from it.
 */
const val BRAND_OTHER = "autre"

class BDCMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val onListingItemListener: OnListingItemListener,
) {

    /**
     * Precondition: the block must be Listing.Block.Ad or the cast throws ClassCastException.
     */
    @Suppress("CyclomaticComplexMethod")
    fun getAdUiModel(block: Listing.Block): AdUiModel {
        val adBlock = block as Listing.Block.Ad
        val ad = adBlock.ad

        // The ad must have an id, otherwise requireNotNull throws IllegalArgumentException.
        return AdUiModel(
            id = requireNotNull(ad.id),
            isSeen = adBlock.isSeen,
            categoryId = ad.category?.id,
            thumbnailUrl = if (!ad.thumbUrl.isNullOrBlank()) {
                ad.thumbUrl
            } else {
                null
            },
            imageCount = ad.imageCount,
            subject = ad.subject,
            isProAd = ad.isCompanyAd,
            isUrgent = ad.isUrgent,
            isPartAd = ad.parameters.isShippable,
            isUsed = ad.parameters.recentUsedVehicle,
            isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
            isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty(),
            isBookmarkable = ad.isCompanyAd,
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            location = ad.locationLabel.orEmpty(),
            formattedDate = ad.formattedDate,
            bookmark = ad.toDefaultBlockUIBookmarkModel(),
            imagesUrls = ad.imagesUrls,
            seller = createSellerInfo(
                isCompanyAd = ad.isCompanyAd,
                profilePictureUrl = ad.parameters.profilePictureUrl,
                sellerName = ad.name,
                ratingScore = ad.parameters.ratingScore,
                ratingCount = ad.parameters.ratingCount,
            ),
            transactionStatus = when (ad.getTransactionStatus()) {
                // The when has no else branch, so as an expression it must cover every transaction
                // status.
                AdTransactionStatus.Sold -> TransactionStatus.SOLD
                AdTransactionStatus.Pending -> TransactionStatus.PENDING
                AdTransactionStatus.None -> TransactionStatus.NONE
            },
            onAdClicked = { onListingItemListener.onAdClick(adBlock) },
            onBookmarkClicked = { isBookmarked ->
                onListingItemListener.onBookmarkClick(
                    ad = ad,
                    isSelected = isBookmarked,
                )
            },
            showModelSizeOrBrand = CategoryId.FashionAndBeauty.contains(ad.category?.id) &&
                !ad.parameters.hasVariants,
            brand = ad.parameters.firstOrNull {
                // Brand is the label of the first parameter whose key is a brand key and whose
                // value is not BRAND_OTHER. Size joins label key and label value with a space, and
                // condition is the label of the condition parameter.
                setOf(
                    "clothing_brand",
                    "baby_clothing_brand",
                    "baby_equipment_brand",
                    "shoe_brand",
                    "watches_jewels_brand",
                    "accessories_brand",
                ).contains(it.idKey) &&
                    it.idValue != BRAND_OTHER
            }?.labelValue,
            size = ad.parameters.firstOrNull { param ->
                setOf("clothing_st", "baby_age", "shoe_size").contains(param.idKey)
            }?.let { param -> "${param.labelKey} ${param.labelValue}" },
            isSellingUsedGoods = setOf(
                CategoryId.Electronics.PhonesAndSmartDevices.toString(),
                CategoryId.Electronics.Consoles.toString(),
                CategoryId.Leisure.GamesAndToys.toString(),
                CategoryId.Leisure.Bikes.toString(),
            ).contains(ad.category?.id),
            condition = ad.parameters.firstOrNull { param ->
                param.idKey == "condition"
            }?.labelValue,
            colors = getColors(ad.parameters),
            isTopAd = adBlock.isTopAd,
        )
    }

    private fun createSellerInfo(
        isCompanyAd: Boolean,
        profilePictureUrl: String?,
        sellerName: String?,
        ratingScore: Float?,
        ratingCount: Int?,
    ): SellerInfo {
        return SellerInfo(
            icon = when {
                // A company ad gets the pro placeholder even when a picture URL exists. A private
                // seller without a URL gets the private placeholder, and otherwise the URL is
                // used.
                isCompanyAd -> Icon.PlaceholderPro
                profilePictureUrl == null -> Icon.PlaceholderPart
                else -> Icon.Url(url = profilePictureUrl)
            },
            name = sellerName,
            ratingScore = formatRatingScore(ratingScore),
            ratingStar = ratingScore?.let { TrustRatingConverter.toStars(it) },
            reviewsCount = ratingCount,
        )
    }

    // Whole star values are shown without decimals
    private fun formatRatingScore(ratingScore: Float?): String? {
        // With no score, both the rating text and the star value end up null.
        if (ratingScore == null) return null
        val stars = TrustRatingConverter.toStars(ratingScore)
        return when {
            // Zero is handled first because 0 / 0 gives NaN, which never equals 1, so the result
            // would print as "0.0".
            stars == 0f -> stars.toInt().toString()
            // Dividing by the integer part tests for a whole number: 4.0 / 4 = 1 gives "4", while
            // 4.5 / 4 = 1.125 gives "4.5". For 0.5 the integer part is 0, the division gives
            // Infinity, and the text stays "0.5".
            stars / stars.toInt() == 1f -> stars.toInt().toString()
            else -> stars.toString()
        }
    }

    private fun getColors(parameters: AdParams): List<ColorUiModel> {
        // Clothing, furniture and phone variations are checked in that order, and absent ones are
        // dropped.
        val variation = listOfNotNull(
            parameters.variationClothingColors,
            parameters.variationFurnitureColors,
            parameters.variationPhoneColors,
        ).firstOrNull {
            // displayVariation is nullable, so null counts as not displayed.
            it.displayVariation == true
        }
        // With no displayed variation, the extension is called on a null receiver.
        return variation?.variationValues.toColorUiModel()
    }
}
