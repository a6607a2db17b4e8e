/*
 * Converts a NorroTra entity into the legacy listing row model. View-only flags such as isMine,
 * pictureVisible and link get fixed values. The price block is built through the shared price
 * builder, which also receives the decreased-price use case.
 */
package fr.ixvator.libraries.zensatix.mapper

import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listing.mapper.PriceBuilderModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

internal fun NorroTra.toListingUIModel(adDecreasedPriceUseCase: AdDecreasedPriceUseCase) =
    ListingUIModel(
        id = id,
        category = requireNotNull(categoryId),
        thumbUrl = thumbnailUrl,
        imageCount = numberImages ?: 0,
        subject = title,
        isMine = false,
        pictureVisible = false,
        isShippable = isShippable,
        isRecentlyUsedVehicle = parameters?.recentUsedVehicle ?: false,
        isEligibleForP2P = parameters?.isEligibleP2pVehicle ?: false,
        isEligibleForVehicleWarranty = parameters?.isEligibleVehicleWarranty() ?: false,
        priceModel = PriceBuilderModel(
            isDonation = prices?.isDonation ?: false,
            isSellerTypePromoted = isSellerTypePromoter,
            null,
            vacationPrice = prices?.vacationPrice,
            price = prices?.price,
            isBookableOnline = isBookableOnline,
            categoryId = categoryId,
            hasPriceDecreased = prices?.hasPriceDecreased ?: false,
        ).toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        location = categoryName,
        multiContents = location,
        link = null,
        bookmarkModel = ListingUIBookmarkModel(isEnable = true, isBookmarked = isBookmarked)
    )
