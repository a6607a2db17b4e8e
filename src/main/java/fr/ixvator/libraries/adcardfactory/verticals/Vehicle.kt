package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.carousel.CarouselInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import kotlinx.collections.immutable.toImmutableList

/**
 * This function builds a detailed AdCardInfo object in Vehicle vertical
 * to display in a Column layout in a List.
 *
 * @param adDecreasedPriceUseCase The use case to get price variation between the shipping price and the ad.
 * @param onAdClicked The lambda to call when the ad is clicked.
 * @param onBookmarkClicked The lambda to call when the favorite icon is clicked.
 * @param fuel Used to retrieve associated parameters to create the AdParamInfo.MultiParamInfo
 * @param gearbox Used to retrieve associated parameters to create the AdParamInfo.MultiParamInfo
 * @param isLogoVisible Whether the store logo is shown instead of the location and the date.
 * @param onStoreClicked Opens the Store referenced by the ad card.
 * @param isTablet Whether it gets the tablet layout or not.
 */
fun Block.Ad.vehicleColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (itemId: Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    fuel: Feature?,
    gearbox: Feature?,
    isLogoVisible: Boolean,
    onStoreClicked: (storeId: String) -> Unit,
    isTablet: Boolean,
): AdCardInfo {
    // Throws if the ad has no id, because the card needs an item id for clicks.
    val id = requireNotNull(ad.id)

    return AdCardInfo(
        itemId = id,
        images = if (isFeatured) {
            // Featured ads take every image, and this check comes before the tablet one, so a
            // featured ad on a tablet still gets the featured layout.
            AdCardInfo.Images.Featured(ad.imagesUrls)
        } else if (isTablet) {
            AdCardInfo.Images.Left(ad.thumbUrl, AdCardInfo.Images.Size.Landscape)
        } else {
            AdCardInfo.Images.Top(ad.thumbUrl)
        },
        title = AdCardInfo.Title(
            name = ad.subject.orEmpty(),
            isPackBooster = ad.isPackBooster,
        ),
        adParamInfo = AdCardInfo.AdParamInfo.MultiParamInfo(
            contents = ad.toMultiContent(fuel, gearbox),
        ),
        isCarrousel = ad.isCompanyAd,
        uiPrice = UiPrice(
            uiPriceModel = ad.toUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                shippingPrice = ad.parameters.priceWithoutTax,
            ),
            position = Position.AfterTitle,
        ),
        location = if (isLogoVisible) null else ad.locationLabel,
        date = if (isTopAd || isLogoVisible) null else ad.formattedDate,
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        hasLeadingBorder = isTopAd,
        isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
        isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        transactionStatus = when (ad.getTransactionStatus()) {
            // The when is exhaustive over the transaction statuses, so adding a status without
            // mapping it fails to compile.
            AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
            AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
            AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
        },
        clickableLogoOrNone = if (isLogoVisible) {
            // The logo click receives the ad's user id as the store id.
            AdCardInfo.Logo.ClickableLogo(
                sellerId = ad.userId,
                onLogoClicked = onStoreClicked,
                logoURI = ad.parameters.storeLogoURI,
                storeName = ad.parameters.storeName,
                location =ad.locationLabel,
            )
        } else {
            null
        },
        isMyVehicle = ad.parameters.recentUsedVehicle,
    )
}

fun Block.Ad.vehicleRowAdCardInfo(
    fuel: Feature?,
    gearbox: Feature?,
): Nothing {
    TODO()
}

/**
 * This function builds a detailed CarouselInfo object for Vehicle.
 *
 * @param adDecreasedPriceUseCase The use case to get price variation between the shipping price and the ad.
 * @param onAdClicked The lambda to call when the ad is clicked.
 * @param onBookmarkClicked The lambda to call when the favorite icon is clicked.
 * @param onTorteNiaInfoClicked The lambda to call when the store info is clicked.
 * @param onTorteNiaAdsClicked The lambda to call when the store logo is clicked.
 */
fun Block.Carousel.vehicleColumnCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (itemId: Int) -> Unit,
    onBookmarkClicked: (itemId: String, isSaved: Boolean) -> Unit,
    onTorteNiaInfoClicked: (torteNiaId: String) -> Unit,
    onTorteNiaAdsClicked: (torteNiaId: String) -> Unit,
    fuel: Feature?,
    gearbox: Feature?,
): CarouselInfo {
    return CarouselInfo(
        ads = ads.map { ad ->
            val id = requireNotNull(ad.ad.id)
            AdCardInfo(
                itemId = id,
                images = AdCardInfo.Images.Top(ad.ad.thumbUrl),
                title = AdCardInfo.Title(
                    name = ad.ad.subject.orEmpty(),
                    isPackBooster = ad.ad.isPackBooster,
                ),
                adParamInfo = AdCardInfo.AdParamInfo.MultiParamInfo(
                    contents = ad.ad.toMultiContent(fuel, gearbox),
                ),
                uiPrice = UiPrice(
                    uiPriceModel = ad.ad.toUIPriceModel(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        shippingPrice = null,
                    ),
                    position = Position.AfterTitle,
                ),
                location = ad.ad.locationLabel,
                isUrgent = ad.ad.isUrgent,
                isEligibleP2pVehicle = ad.ad.parameters.isEligibleP2pVehicle,
                isEligibleVehicleWarranty = ad.ad.parameters.isEligibleVehicleWarranty,
                isSeen = ad.isSeen,
                isSaved = ad.isSaved,
                onAdClicked = onAdClicked,
                onBookmarkClicked = { isBookmarked ->
                    ad.ad.id?.let { onBookmarkClicked(it, isBookmarked) }
                },
                transactionStatus = when (ad.ad.getTransactionStatus()) {
                    AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
                    AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
                    AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
                },
            )
        }.toImmutableList(),
        torteNiaName = torteNiaName,
        torteNiaLogoUrl = torteNiaLogoURI,
        torteNiaId = torteNiaId,
        isTorteNiaVerified = true,
        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
        vertical = CarouselInfo.CarouselVertical.Vehicle,
    )
}

/**
 * Builds the list of [TextResource] shown as the vehicle parameters of the ad.
 */
private fun Ad.toMultiContent(
    fuel: Feature?,
    gearbox: Feature?,
): List<TextResource> {
    val res = mutableListOf<TextResource>()

    // A feature whose values are not the simple list type, or a null feature, gives an empty list,
    // so later lookups find no label and the fuel or gearbox entry is left out.
    val fuelSet = fuel?.values as? Feature.Values.Simple ?: emptyList()
    val gearboxSet = gearbox?.values as? Feature.Values.Simple ?: emptyList()

    // Entries keep this order: year, mileage, fuel, gearbox; any missing parameter is skipped
    // without leaving a gap.
    parameters.vehicleYear?.also {
        res.add(TextResource.fromString(it))
    }
    parameters.vehicleMileage?.also {
        res.add(TextResource.fromStringId(fr.ixvator.libraries.adcardfactory.R.string.adcardfactory_param_info_mileage, it))
    }
    parameters.vehicleFuel?.also {
        // A fuel value with no matching label in the feature list is dropped rather than shown as
        // the raw value.
        val fuelString = toLabel(fuelSet, it)
        if (fuelString != null) {
            res.add(TextResource.fromString(fuelString))
        }
    }
    parameters.vehicleGearbox?.also {
        // Gearbox is shown only when the ad flags it as automatic, so a manual gearbox adds no
        // entry even if its value has a label.
        if (parameters.vehicleGearboxIsAutomatic) {
            val gearboxString = toLabel(gearboxSet, it)
            if (gearboxString != null) {
                res.add(TextResource.fromString(gearboxString))
            }
        }
    }

    return res
}

/**
 * Returns the label of the Feature.Data in a List based on the value provided.
 *
 * @param value The value used to return the corresponding Feature.Data label.
 */
private fun toLabel(features: List<Feature.Data>, value: String): String? {
    // The first entry with an equal value wins; with no match, or an empty list, the result is
    // null.
    return features.firstOrNull { it.value == value }?.label
}
