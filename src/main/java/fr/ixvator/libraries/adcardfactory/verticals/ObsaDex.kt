/*
 * Turns listing blocks into ObsaDex card models: a single-ad block becomes one AdCardInfo, and a
 * carousel block becomes a CarouselInfo of compact cards. Both paths use getAdParamInfo, which
 * builds a per-category parameter list for five professional-equipment categories. It returns null
 * for any other category, or when none of the parameters is present. Prices go through
 * toUIPriceModel with the decreased-price use case and are placed after the title. Transaction
 * status maps one-to-one onto the card's enum.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.adcardfactory.carousel.CarouselInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listingmodel.getColors
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the card for one ad and throws IllegalArgumentException when the ad has no id. Top ads
 * get no date, the price without tax comes from the ad's parameters, and the callbacks pass
 * through unchanged.
 */
internal fun Block.Ad.obsaDexColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (listId: Int) -> Unit,
    onBookmarkClicked: (isBookmarked: Boolean) -> Unit
): AdCardInfo {
    return AdCardInfo(
        id = ad.id ?: throw IllegalArgumentException("Required value was null."),
        images = when (isFeatured) {
            // Featured ads show all their image URLs; every other ad shows only its thumbnail.
            true -> AdCardInfo.Images.Featured(ad.imagesUrls)
            else -> AdCardInfo.Images.Top(ad.thumbUrl)
        },
        title = AdCardInfo.Title(
            subject = ad.subject ?: "",
            isPackPro = ad.isPackBooster
        ),
        adParamInfo = getAdParamInfo(ad)?.let { params -> AdCardInfo.AdParamInfo.MultiParamInfo(params) },
        // business ad
        isPublisherPro = ad.isCompanyAd,
        price = UiPrice(
            uiPriceModel = ad.toUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                priceWithoutTax = ad.parameters.priceWithoutTax
            ),
            uiPricePosition = Position.AfterTitle
        ),
        locationLabel = ad.locationLabel,
        date = ad.formattedDate.takeIf { !isTopAd },
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        categoryName = ad.category?.name,
        isShippable = ad.parameters.isShippable,
        isP2pShippable = ad.parameters.isEligibleP2pVehicle,
        hasVehicleWarranty = ad.parameters.isEligibleVehicleWarranty,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        transactionStatus = when (ad.transactionStatus) {
            // This when is an exhaustive expression, so a new AdTransactionStatus value stops
            // compilation until it is mapped here.
            AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
            AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
            AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
        },
        colors = ad.parameters.colors
    )
}

/**
 * Unlike the single-ad card, every inner card always uses the thumbnail and passes no price
 * without tax. It marks the publisher as not pro and sets no date, urgency, featured, top-ad or
 * shipping value.
 */
internal fun Block.Carousel.obsaDexColumnCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (adID: Int) -> Unit,
    onBookmarkClicked: (adID: String, isBookmarked: Boolean) -> Unit,
    onTorteNiaInfoClicked: (url: String) -> Unit,
    onTorteNiaAdsClicked: (url: String) -> Unit
): CarouselInfo {
    // The carousel's name, logo and URL come from the block's torteNia fields, and the URL is
    // torteNiaId as it stands.
    val carouselName = torteNiaName
    val proPic = torteNiaLogoURI
    val carouselUrl = torteNiaId
    val carouselVertical = CarouselInfo.CarouselVertical.ObsaDex
    // Each card's bookmark callback is wrapped to add the ad id, because the carousel callback
    // must know which ad was toggled. A null id would make it do nothing, but the id argument
    // throws first, so no such card is built. The result is an immutable list.
    val ads = ads.map {
        AdCardInfo(
            id = it.ad.id ?: throw IllegalArgumentException("Required value was null."),
            images = AdCardInfo.Images.Top(it.ad.thumbUrl),
            title = AdCardInfo.Title(
                subject = it.ad.subject ?: "",
                isPackPro = it.ad.isPackBooster
            ),
            adParamInfo = getAdParamInfo(it.ad)?.let { params -> AdCardInfo.AdParamInfo.MultiParamInfo(params) },
            price = UiPrice(
                uiPriceModel = it.ad.toUIPriceModel(adDecreasedPriceUseCase = adDecreasedPriceUseCase, priceWithoutTax = null),
                uiPricePosition = Position.AfterTitle
            ),
            isPublisherPro = false,
            locationLabel = it.ad.locationLabel,
            categoryName = it.ad.category?.name,
            isP2pShippable = it.ad.parameters.isEligibleP2pVehicle,
            hasVehicleWarranty = it.ad.parameters.isEligibleVehicleWarranty,
            isSeen = it.isSeen,
            isSaved = it.isSaved,
            onAdClicked = onAdClicked,
            onBookmarkClicked = { isBookmarked -> it.ad.id?.let { id -> onBookmarkClicked(id, isBookmarked) } },
            transactionStatus = when (it.ad.transactionStatus) {
                AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
                AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
                AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
            },
            colors = it.ad.parameters.colors
        )
    }.toImmutableList()
    // isCarouselLink is always false here; both torteNia callbacks are forwarded untouched.
    return CarouselInfo(
        ads = ads,
        carouselName = carouselName,
        proPic = proPic,
        carouselUrl = carouselUrl,
        isCarouselLink = false,
        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
        carouselVertical = carouselVertical
    )
}

/**
 * Picks the builder by comparing the ad's category id string with each CategoryId's toString(). An
 * ad with no category or another category gets null, and an empty list also becomes null, so
 * callers never wrap an empty MultiParamInfo.
 */
private fun getAdParamInfo(ad: Ad): List<TextResource>? {
    val categoryId = ad.category?.id
    return when {
        categoryId == CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString() -> getAgriculturalMaterialInfo(ad.parameters)
        categoryId == CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString() -> getBuildingEquipmentInfo(ad.parameters)
        categoryId == CategoryId.BusinessAndProfessionalEquipments.Tractors.toString() -> getTractorsInfo(ad.parameters)
        categoryId == CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString() -> getHeavyTrucksInfo(ad.parameters)
        categoryId == CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString() -> getHandlingLiftingInfo(ad.parameters)
        else -> null
    }?.takeIf { it.isNotEmpty() }
}

/**
 * The helpers list values in display order and drop missing ones through listOfNotNull. Plain
 * values are shown as they are, and unit-bearing values are formatted into a string resource with
 * the value as its argument. Agricultural material shows type, year, then usage hours.
 */
private fun getAgriculturalMaterialInfo(adParams: AdParams): List<TextResource> {
    return listOfNotNull(
        adParams.agricultureEquipmentType?.let { TextResource.fromString(it) },
        adParams.vehicleYear?.let { TextResource.fromString(it) },
        adParams.proEquipmentUsageHour?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_usage_hour, it) }
    )
}

/**
 * Building equipment shows type, year, then weight.
 */
private fun getBuildingEquipmentInfo(adParams: AdParams): List<TextResource> {
    return listOfNotNull(
        adParams.btpEquipmentType?.let { TextResource.fromString(it) },
        adParams.vehicleYear?.let { TextResource.fromString(it) },
        adParams.proEquipmentWeight?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_weight, it) }
    )
}

/**
 * Tractors show brand instead of type. For example, a tractor with brand and year but no hours or
 * horse power gives [brand, year].
 */
private fun getTractorsInfo(adParams: AdParams): List<TextResource> {
    return listOfNotNull(
        adParams.agricultureEquipmentBrand?.let { TextResource.fromString(it) },
        adParams.vehicleYear?.let { TextResource.fromString(it) },
        adParams.proEquipmentUsageHour?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_usage_hour, it) },
        adParams.proEquipmentHorsePower?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_horse_power, it) }
    )
}

/**
 * Heavy trucks show bodywork as plain text and mileage through its string resource.
 */
private fun getHeavyTrucksInfo(adParams: AdParams): List<TextResource> {
    return listOfNotNull(
        adParams.transportHandlingEquipmentType?.let { TextResource.fromString(it) },
        adParams.vehicleYear?.let { TextResource.fromString(it) },
        adParams.proEquipmentBodywork?.let { TextResource.fromString(it) },
        adParams.vehicleMileage?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_mileage, it) }
    )
}

/**
 * Only the year is shown, so an ad without one gets an empty list, which getAdParamInfo turns into
 * no param info.
 */
private fun getHandlingLiftingInfo(adParams: AdParams): List<TextResource> {
    return listOfNotNull(
        adParams.vehicleYear?.let { TextResource.fromString(it) }
    )
}
