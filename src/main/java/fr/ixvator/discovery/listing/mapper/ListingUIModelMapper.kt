/*
 * Converts a discovery ad into the legacy listing card model. Fields the discovery model has no
 * source for are filled with fixed values. The price goes through PriceBuilderModel and is
 * finished by the decreased-price use case, and the banner is picked from the ad's booking and
 * new-sale flags.
 */
package fr.ixvator.discovery.listing.mapper

import fr.ixvator.discovery.entities.DiscoveryAdUIModel
import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listing.mapper.PriceBuilderModel
import fr.ixvator.listing.mapper.ResourceProvider
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import javax.inject.Inject

/**
 * The resource provider supplies both the banner strings and their orange styling.
 */
class ListingUIModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * requireNotNull throws IllegalArgumentException when the discovery ad has no category. A null
     * or blank thumbnail URL becomes null. The urgent, virtual and private-particular flags are
     * always false, and the bookmark is always hidden and inactive.
     */
    internal fun fromDiscoveryAd(
        model: DiscoveryAdUIModel,
        adDecreasedPriceUseCase: AdDecreasedPriceUseCase
    ) = ListingUIModel(
        adListId = model.id,
        categoryId = requireNotNull(model.categoryId),
        adImageUrl = model.thumbnailUrl.takeUnless { it.isNullOrBlank() },
        nbImages = model.photoCount,
        title = model.title,
        isUrgent = false,
        isVirtual = false,
        isShippable = model.isShippable,
        isPrivateParticular = false,
        isEligibleVehicleFeed = model.isEligibleP2pVehicle,
        isEligibleSerenity = model.isEligibleSerenityPack,
        price = PriceBuilderModel(
            isDonation = model.prices.isDonation,
            false,
            null,
            vacationPrice = model.prices.vacationPrice,
            basePrice = model.prices.price,
            isBookableOnline = model.isBookableOnline,
            categoryId = model.categoryId,
            hasPriceDecreased = model.prices.hasPriceDecreased
        ).toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        attributesHeader = null,
        locationUIModelList = model.location,
        banner = when {
            // Branches are tried in order, so an ad that is both bookable online and a new
            // property sale gets only the online-payment banner. An ad with neither flag gets no
            // banner.
            model.isBookableOnline -> {
                resourceProvider.orangeText(resourceProvider.getListingAdOnlinePaymentString())
            }

            model.isNewPropertySale -> {
                resourceProvider.orangeText(resourceProvider.getListingAdNewString())
            }

            else -> null
        },
        bookmarkProperty = ListingUIBookmarkModel(
            isVisible = false,
            isActiveAd = false
        )
    )
}
