/*
 * Maps listing blocks into vehicle UI models. getAdUiModel turns a single ad block into an
 * AdUiModel, and getVehicleCarouselUiModel turns a carousel block into a titled model with one
 * entry per carousel ad. Both paths build a bullet-separated summary of year, mileage, fuel and
 * gearbox through toMultiContent. That summary looks up fuel and gearbox labels in the features
 * given to the constructor. Click, save and info callbacks are lambdas that forward to the shared
 * listener and capture the block or ad they were built for. Each public method expects a specific
 * block subtype and fails on any other.
 */
package fr.ixvator.libraries.listing.vehicle

import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.toDefaultBlockUIAdVehicleProLogoModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.Listing
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase

internal class VehicleMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val onListingItemListener: OnListingItemListener,
    private val fuel: Feature?,
    private val gearbox: Feature?,
    private val adVehicleDisplayLogoUseCase: AdVehicleDisplayLogoUseCase
) {

    @Suppress("ComplexMethod")
    fun getAdUiModel(block: Listing.Block): AdUiModel = with(
        (block as Listing.Block.Ad).ad
    ) {
        // The click lambda hands the original block to the listener, while the save lambda passes
        // the ad itself (this inside with) together with the new saved state.
        AdUiModel(
            id = requireNotNull(id),
            isSeen = block.isSeen,
            categoryId = requireNotNull(category?.id),
            thumbUrl = thumbUrl.orEmpty(),
            hasUrgent = isUrgent,
            imageCount = imageCount,
            subject = subject.orEmpty(),
            price = toDefaultBlockUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                priceWithoutTax = parameters.priceWithoutTax
            ),
            isDonationAd = parameters.isDonation,
            isProfessional = isCompanyAd,
            location = locationLabel.orEmpty(),
            isSaved = isSaved,
            multiContent = toMultiContent(),
            isP2PVehicle = parameters.isEligibleP2pVehicle,
            isWarrantAvailable = parameters.isEligibleVehicleWarranty,
            imagesUrls = imagesUrls,
            onItemClickListener = { onListingItemListener.onAdClick(block as Listing.Block.Ad) },
            onItemSaveListener = { newIsSaved ->
                onListingItemListener.onBookmarkClick(this, newIsSaved)
            },
            isTopAd = block.isTopAd,
            vehicleDisplayLogoModel = adVehicleDisplayLogoUseCase(this),
            adVehicleProLogoModel = toDefaultBlockUIAdVehicleProLogoModel()
        )
    }

    fun getVehicleCarouselUiModel(block: Listing.Block): VehicleCarouselUiModel =
        with(block as Listing.Block.Carousel) {
            // This local copy shadows the property and turns a null id into an empty string, so
            // both info and ads callbacks receive a non-null id.
            val torteNiaId = torteNiaId.orEmpty()
            VehicleCarouselUiModel(
                title = torteNiaName,
                pictureUrl = torteNiaLogoURI,
                ads = getVehicleCarouselAdUiModel(block),
                onProInfoClick = { onListingItemListener.onTorteNiaInfoClick(torteNiaId) },
                onMyOpinionClick = { onListingItemListener.onTorteNiaAdsClick(torteNiaId) }
            )
        }

    /**
     * Produces one model per carousel ad, in the carousel's order. An ad with a null id throws
     * IllegalArgumentException.
     */
    private fun getVehicleCarouselAdUiModel(
        block: Listing.Block
    ): List<VehicleCarouselAdUiModel> =
        with(block as Listing.Block.Carousel) {
            // Unlike getAdUiModel, the image count here is the size of imagesUrls. The click
            // callback passes the carousel entry with the block's listingIndex rather than the
            // block.
            ads.map { vehicleCarouselAd ->
                VehicleCarouselAdUiModel(
                    id = requireNotNull(vehicleCarouselAd.ad.id),
                    isSeen = vehicleCarouselAd.isSeen,
                    hasUrgent = vehicleCarouselAd.ad.isUrgent,
                    subject = vehicleCarouselAd.ad.subject.orEmpty(),
                    price = vehicleCarouselAd.ad.price,
                    isNewPropertySale = vehicleCarouselAd.ad.parameters.isNewPropertySale,
                    location = vehicleCarouselAd.ad.locationLabel.orEmpty(),
                    isSaved = vehicleCarouselAd.ad.isSaved,
                    onItemClickListener = {
                        onListingItemListener.onCarouselAdClick(
                            vehicleCarouselAd,
                            listingIndex
                        )
                    },
                    onItemSaveListener = { isSaved ->
                        onListingItemListener.onBookmarkClick(vehicleCarouselAd.ad, isSaved)
                    },
                    thumbUrl = vehicleCarouselAd.ad.thumbUrl.orEmpty(),
                    multiContent = vehicleCarouselAd.ad.toMultiContent(),
                    imageCount = vehicleCarouselAd.ad.imagesUrls.count()
                )
            }
        }

    /**
     * Joins only the parts that are present, in the fixed order year, mileage, fuel, gearbox. An
     * ad with none of them yields an empty string.
     */
    private fun Ad.toMultiContent(): String {
        val content = mutableListOf<String>()
        // The cast gives null when the feature is missing or holds another kind of values, before
        // orEmpty gives the list that toLabel searches.
        val fuelValues = (fuel?.values as? Feature.Values.Simple).orEmpty()
        val gearboxValues = (gearbox?.values as? Feature.Values.Simple).orEmpty()

        parameters.vehicleYear?.let {
            content.add(it)
        }

        // Mileage is appended raw with the unit and no number formatting; for example, 45000
        // becomes 45000 km.
        parameters.vehicleMileage?.let {
            val mileage = "$it $KILOMETER"
            content.add(mileage)
        }

        // The fuel code is shown only if a matching label exists; an unknown code is dropped
        // rather than shown raw.
        parameters.vehicleFuel?.let {
            fuelValues.toLabel(it)?.run { content.add(this) }
        }

        parameters.vehicleGearbox?.let {
            // Gearbox appears only for automatic vehicles; a manual gearbox value is skipped even
            // when its label is known.
            if (parameters.vehicleGearboxIsAutomatic) {
                gearboxValues.toLabel(it)?.run { content.add(this) }
            }
        }

        // Example: year 2018, mileage 45000, a fuel code labelled Diesel and a manual gearbox give
        // 2018 • 45000 km • Diesel.
        return content.joinToString(" \u2022 ")
    }

    /**
     * Returns the label of the first entry whose value matches, so duplicates resolve to the
     * first. No match gives null.
     */
    private fun List<Feature.Data>.toLabel(value: String): String? {
        return find { it.value == value }?.label
    }
}
