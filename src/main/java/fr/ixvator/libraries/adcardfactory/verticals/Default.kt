/*
 * Converts listing blocks into the card models that the default vertical's UI draws: AdCardInfo
 * for grid, column and row layouts, and CarouselInfo for carousels. Each builder reads the wrapped
 * ad and its AdParams. It prices the card through toUIPriceModel with the decreased-price use case
 * and passes the caller's click and bookmark callbacks through to the card. The remote config flag
 * FixDefaultListings decides two things: whether category-specific parameter lines appear, and (in
 * the column layout) whether equipment ads get a top image. Those parameter lines come from the
 * private helpers at the bottom, which handle five equipment categories. Each builder calls
 * requireNotNull on the ad id, so an ad without an id throws instead of producing a card.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.common.android.TextResource
import fr.ixvator.config.entity.MatProRemoteConfigs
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
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listingmodel.getColors
import app.ad.extensions.getTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import kotlinx.collections.immutable.toImmutableList

/**
 * Transform custom [Block.Ad] to [AdCardInfo] for the default vertical
 *
 * @param adDecreasedPriceUseCase [AdDecreasedPriceUseCase] use case to compute price decrease
 * @param onAdClicked Callback when the card is clicked
 * @param onBookmarkClicked Callback when the bookmark button is clicked
 * @return [AdCardInfo] for the default vertical
 */
internal fun Block.Ad.defaultGridAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit
) = AdCardInfo(
    id = requireNotNull(ad.id),
    images = if (isFeatured) {
        // Featured ads get the whole image list, while other grid cards show only the single
        // thumbnail.
        AdCardInfo.Images.Featured(
            featuredImagesURIs = ad.imagesUrls
        )
    } else {
        // Unlike the column layout, the grid puts every non-featured image on top, whatever the
        // category or the flag.
        AdCardInfo.Images.Top(
            imageURI = ad.thumbUrl
        )
    },
    title = AdCardInfo.Title(
        text = ad.subject.orEmpty(),
        isPackBooster = ad.isPackBooster
    ),
    adParamInfo = if (!MatProRemoteConfigs.FixDefaultListings.isEnabled) {
        // While the flag is off, category parameters are shown. getAdParamInfo returns null for
        // categories outside the five equipment ones and for empty lists, so let skips the wrap
        // and adParamInfo ends up null.
        ad.getAdParamInfo()
            ?.let(AdCardInfo.AdParamInfo::MultiParamInfo)
    } else {
        // With the flag on, no card in this layout carries a parameter line.
        null
    },
    isPro = ad.isCompanyAd,
    price = UiPrice(
        uiPriceModel = ad.toUIPriceModel(
            usecase = adDecreasedPriceUseCase,
            previousPriceWithoutUnit = ad.parameters.priceWithoutTax
        ),
        position = Position.AfterTitle
    ),
    locationOrDate = ad.locationLabel,
    date = if (isTopAd) null else ad.formattedDate,
    isUrgent = ad.isUrgent,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    category = ad.category?.name,
    shippable = ad.parameters.isShippable,
    isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
    isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty,
    hasBeenSeen = isSeen,
    isSaved = isSaved,
    onAdClicked = onAdClicked,
    transactionStatus = ad.transactionStatus.toAdCardState(),
    colors = ad.parameters.colors,
    onBookmarkClicked = onBookmarkClicked
)

/**
 * Transform custom [Block.Ad] to [AdCardInfo] for the default vertical
 *
 * @param adDecreasedPriceUseCase [AdDecreasedPriceUseCase] use case to compute price decrease
 * @param onAdClicked Callback when the card is clicked
 * @param onBookmarkClicked Callback when the bookmark button is clicked
 * @return [AdCardInfo] for the default vertical
 */
internal fun Block.Ad.defaultColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit
) = AdCardInfo(
    id = requireNotNull(ad.id),
    images = when {
        // The when branches are tried in order, so a featured ad takes this branch even if its
        // category would qualify for a top image.
        isFeatured -> AdCardInfo.Images.Featured(
            featuredImagesURIs = ad.imagesUrls
        )

        // A non-featured ad gets a top image only when the flag is disabled and its category is
        // one of the five matched by isWithTopImage. For example, a non-featured tractor ad with
        // the flag disabled gets Top, but with the flag enabled it falls through to Left.
        MatProRemoteConfigs.FixDefaultListings.isDisabled && ad.isWithTopImage() -> AdCardInfo.Images.Top(
            imageURI = ad.thumbUrl
        )

        else -> AdCardInfo.Images.Left(
            imageURI = ad.thumbUrl
        )
    },
    title = AdCardInfo.Title(
        text = ad.subject.orEmpty(),
        isPackBooster = ad.isPackBooster
    ),
    adParamInfo = if (!MatProRemoteConfigs.FixDefaultListings.isEnabled) {
        // Same flag and null handling as the grid card: a missing or empty parameter list leaves
        // adParamInfo null.
        ad.getAdParamInfo()
            ?.let(AdCardInfo.AdParamInfo::MultiParamInfo)
    } else {
        // With the flag on, column cards show no parameter line, whatever the category.
        null
    },
    isPro = ad.isCompanyAd,
    price = UiPrice(
        uiPriceModel = ad.toUIPriceModel(
            usecase = adDecreasedPriceUseCase,
            previousPriceWithoutUnit = ad.parameters.priceWithoutTax
        ),
        position = Position.AfterTitle
    ),
    locationOrDate = ad.locationLabel,
    date = if (isTopAd) null else ad.formattedDate,
    isUrgent = ad.isUrgent,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    category = ad.category?.name,
    shippable = ad.parameters.isShippable,
    isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
    isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty,
    hasBeenSeen = isSeen,
    isSaved = isSaved,
    onAdClicked = onAdClicked,
    transactionStatus = ad.transactionStatus.toAdCardState(),
    colors = ad.parameters.colors,
    onBookmarkClicked = onBookmarkClicked
)

/**
 * Transform custom [Block.Ad] to [AdCardInfo] for the default vertical
 *
 * @param adDecreasedPriceUseCase [AdDecreasedPriceUseCase] use case to compute price decrease
 * @param onAdClicked Callback when the card is clicked
 * @param onBookmarkClicked Callback when the bookmark button is clicked
 * @param cardWidth The width of the current card
 * @return [AdCardInfo] for the default vertical
 */
internal fun Block.Ad.defaultRowAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    cardWidth: CardWidth? = null
) = AdCardInfo(
    id = requireNotNull(ad.id),
    images = AdCardInfo.Images.Top(
        imageURI = ad.thumbUrl
    ),
    title = AdCardInfo.Title(
        text = ad.subject.orEmpty(),
        isPackBooster = ad.isPackBooster
    ),
    adParamInfo = null,
    isPro = ad.isCompanyAd,
    price = UiPrice(
        uiPriceModel = ad.toUIPriceModel(
            usecase = adDecreasedPriceUseCase,
            previousPriceWithoutUnit = ad.parameters.priceWithoutTax
        ),
        position = Position.AfterTitle
    ),
    locationOrDate = ad.locationLabel,
    date = if (isTopAd) null else ad.formattedDate,
    isUrgent = ad.isUrgent,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    category = ad.category?.name,
    shippable = ad.parameters.isShippable,
    isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
    isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty,
    hasBeenSeen = isSeen,
    isSaved = isSaved,
    onAdClicked = onAdClicked,
    transactionStatus = ad.transactionStatus.toAdCardState(),
    colors = ad.parameters.colors,
    onBookmarkClicked = onBookmarkClicked,
    cardWidth = cardWidth
)

/**
 * Transform custom [Block.Carousel] to [CarouselInfo] with default [Block.Ad]
 *
 * @param adDecreasedPriceUseCase [AdDecreasedPriceUseCase] use case to compute price decrease
 * @param onAdClicked Callback when the card is clicked
 * @param onBookmarkClicked Callback when the bookmark button is clicked
 * @param onTorteNiaInfoClicked Callback when the pro shop info is clicked
 * @param onTorteNiaAdsClicked Callback when the pro shop ads are clicked
 * @return [CarouselInfo] for the default vertical
 */
internal fun Block.Carousel.defaultColumnCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    onTorteNiaInfoClicked: (String) -> Unit,
    onTorteNiaAdsClicked: (String) -> Unit
) = CarouselInfo(
    torteNiaName = torteNiaName,
    torteNiaLogoURI = torteNiaLogoURI,
    torteNiaID = torteNiaId,
    onTorteNiaInfoClicked = onTorteNiaInfoClicked,
    onTorteNiaAdsClicked = onTorteNiaAdsClicked,
    carouselVertical = CarouselInfo.CarouselVertical.Default,
    ads = ads.map { ad ->
        AdCardInfo(
            id = requireNotNull(ad.ad.id),
            images = AdCardInfo.Images.Top(
                imageURI = ad.ad.thumbUrl
            ),
            title = AdCardInfo.Title(
                text = ad.ad.subject.orEmpty(),
                isPackBooster = ad.ad.isPackBooster
            ),
            adParamInfo = if (!MatProRemoteConfigs.FixDefaultListings.isEnabled) {
                // Inside map, ad is the carousel item, so ad.ad is the wrapped ad. Parameters are
                // therefore derived per item from that ad's own category.
                ad.ad
                    .getAdParamInfo()
                    ?.let(AdCardInfo.AdParamInfo::MultiParamInfo)
            } else {
                // Carousel cards drop the parameter line under the same flag condition as the
                // single cards.
                null
            },
            price = UiPrice(
                uiPriceModel = ad.ad.toUIPriceModel(
                    usecase = adDecreasedPriceUseCase,
                    previousPriceWithoutUnit = ad.ad.parameters.priceWithoutTax
                ),
                position = Position.AfterTitle
            ),
            locationOrDate = ad.ad.locationLabel,
            shippable = ad.ad.parameters.isShippable,
            isEligibleP2pVehicle = ad.ad.parameters.isEligibleP2pVehicle,
            isEligibleVehicleWarranty = ad.ad.parameters.isEligibleVehicleWarranty,
            hasBeenSeen = ad.isSeen,
            isSaved = ad.isSaved,
            onAdClicked = onAdClicked,
            onBookmarkClicked = { onBookmarkClicked(ad.ad.id ?: return@AdCardInfo, it) },
            transactionStatus = ad.ad.transactionStatus.toAdCardState(),
            colors = ad.ad.parameters.colors
        )
    }.toImmutableList()
)

/**
 * The category id is compared to CategoryId values converted with toString. A null category yields
 * a null id, matches no branch and gives false.
 */
private fun Ad.isWithTopImage() = when (category?.id) {
    // These are the same five categories that getAdParamInfo handles. Any category added here
    // should get a matching parameter branch there, otherwise the top-image cards show no
    // parameter line.
    CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString(),
    CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString(),
    CategoryId.BusinessAndProfessionalEquipments.Tractors.toString(),
    CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString(),
    CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString(),
        -> true

    else -> false
}

/**
 * Picks a builder by category id; any other id, or a null category, gives null. takeIf then turns
 * an empty list into null, so callers can rely on a non-null result having at least one entry.
 */
private fun Ad.getAdParamInfo() = when (category?.id) {
    // Agricultural material lists its equipment type, year and usage hours, in that order.
    CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString()
    -> parameters.getAgriculturalMaterialInfo()

    // Building equipment swaps the usage hours for weight, formatted with its own string resource.
    CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString()
    -> parameters.getBuildingEquipmentInfo()

    // Tractors show the brand instead of a type and can list up to four entries, the only builder
    // here that adds horse power.
    CategoryId.BusinessAndProfessionalEquipments.Tractors.toString()
    -> parameters.getTractorsInfo()

    // Heavy trucks add bodywork as plain text and mileage through a formatted resource.
    CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString()
    -> parameters.getHeavyTrucksInfo()

    // Handling and lifting only ever yields the year, so its result is one entry or null.
    CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString()
    -> parameters.getHandlingLiftingInfo()

    else -> null
}?.takeIf(List<TextResource>::isNotEmpty)

/**
 * listOfNotNull drops each missing parameter while keeping the order of the rest. For example, an
 * ad with a year and usage hours but no type yields two entries: the year text, then the
 * usage-hour resource filled with that value.
 */
private fun AdParams.getAgriculturalMaterialInfo() = listOfNotNull(
    agricultureEquipmentType?.let(TextResource::fromString),
    vehicleYear?.let(TextResource::fromString),
    proEquipmentUsageHour?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_usage_hour, it) }
)

/**
 * Raw values become literal text through fromString. Weight goes through fromStringId, so the
 * resource supplies the wording around the value.
 */
private fun AdParams.getBuildingEquipmentInfo() = listOfNotNull(
    btpEquipmentType?.let(TextResource::fromString),
    vehicleYear?.let(TextResource::fromString),
    proEquipmentWeight?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_weight, it) }
)

/**
 * With every field set this returns brand, year, usage hours and horse power. Each null field
 * simply shortens the list.
 */
private fun AdParams.getTractorsInfo() = listOfNotNull(
    agricultureEquipmentBrand?.let(TextResource::fromString),
    vehicleYear?.let(TextResource::fromString),
    proEquipmentUsageHour?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_usage_hour, it) },
    proEquipmentHorsePower?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_horse_power, it) }
)

/**
 * Type, year and bodywork are shown verbatim; mileage is the only value passed through a string
 * resource.
 */
private fun AdParams.getHeavyTrucksInfo() = listOfNotNull(
    transportHandlingEquipmentType?.let(TextResource::fromString),
    vehicleYear?.let(TextResource::fromString),
    proEquipmentBodywork?.let(TextResource::fromString),
    vehicleMileage?.let { TextResource.fromStringId(R.string.adcardfactory_param_info_mileage, it) }
)

/**
 * When vehicleYear is null this list is empty, and getAdParamInfo then returns null, so the card
 * shows no parameter line.
 */
private fun AdParams.getHandlingLiftingInfo() = listOfNotNull(
    vehicleYear?.let(TextResource::fromString)
)
