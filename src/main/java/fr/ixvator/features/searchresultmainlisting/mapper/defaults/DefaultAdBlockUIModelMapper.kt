/*
 * Turns an Ad into the generic listing block model, copying most fields directly and deriving a
 * few. The date slot is replaced by an orange tag when the ad is bookable or is a new property
 * sale. When both hold, the bookable tag wins. The p2p transaction status is translated one-to-one
 * into the listing enum.
 */
package fr.ixvator.features.searchresultmainlisting.mapper.defaults

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.mapper.toDefaultBlockUIBookmarkModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Throws IllegalArgumentException when the ad has no id. A blank thumbnail URL becomes null, so
 * blank and missing thumbnails look the same downstream.
 */
fun toDefaultAdBlockUIModel(
    provider: BlockUIModelResourcesProvider,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    ad: Ad,
): DefaultBlockUIModel {
    val orangeTypography = provider.orangeTypography
    return DefaultBlockUIModel(
        id = requireNotNull(ad.id),
        categoryId = ad.category?.id,
        thumbUrl = ad.thumbUrl?.takeUnless { it.isBlank() },
        imagesUrls = ad.imagesUrls,
        imageCount = ad.imageCount,
        subject = ad.subject,
        isCompanyAd = ad.isCompanyAd,
        isPackBooster = ad.isPackBooster,
        isUrgent = ad.isUrgent,
        isShippable = ad.parameters.isShippable,
        isRecentVehicle = ad.parameters.recentUsedVehicle,
        isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
        isEligibleVehicleProWarranty = isEligibleVehicleWarranty(ad.parameters),
        price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        formattedCategory = provider.getFormattedCategory(ad),
        location = ad.locationLabel.orEmpty(),
        // If the ad is bookable we overrides the date and we show "Online payment" tag
        // If the ad is new we overrides the date and we show "New" tag
        // Otherwise, date is shown
        date = when {
            // Checked first, so an ad that is both bookable and a new property sale shows the
            // online payment tag.
            ad.parameters.isBookable -> buildSpannedString {
                color(orangeTypography) { append(provider.listingAdOnlinePaymentString) }
            }
            ad.parameters.isNewPropertySale -> buildSpannedString {
                color(orangeTypography) { append(provider.listingAdNewString) }
            }
            else -> ad.formattedDate
        },
        savedAd = ad.toDefaultBlockUIBookmarkModel(),
        transactionStatus = when (ad.getTransactionStatus()) {
            // Used as an expression, so every AdTransactionStatus case must be mapped here for the
            // code to compile.
            AdTransactionStatus.Sold -> TransactionStatus.SOLD
            AdTransactionStatus.Pending -> TransactionStatus.PENDING
            AdTransactionStatus.None -> TransactionStatus.NONE
        }
    )
}
