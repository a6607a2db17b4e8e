/*
 * Builds vehicle listing blocks from an Ad: a thumbnail form for regular results and an image-list
 * form for featured ones. Both share a one-line summary from toMultiContent, which joins year,
 * mileage and the fuel and gearbox labels looked up in the constructor lists.
 */
package fr.ixvator.features.searchresultmainlisting.mapper.vehicle

import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Could be used to render all vehicle ads
 */
@Deprecated("Remove after Search x AdView rewrite")
class VehicleBlockUIModelMapper(
    val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    val fuelValues: List<Feature.Data>,
    val gearBoxValues: List<Feature.Data>
) : BlockUIModelMapper() {
    /**
     * Throws when the id or category id is null. A missing thumbnail, subject or location falls
     * back to an empty string.
     */
    override fun toAdBlockUIModel(ad: Ad, extras: BlockUIModelMapper.Extras): ListingVehicleBlockUIModel.DefaultAd {
        return ListingVehicleBlockUIModel.DefaultAd(
            id = requireNotNull(ad.id),
            categoryId = requireNotNull(ad.category?.id),
            imageUrl = ad.thumbUrl ?: "",
            isUrgent = ad.isUrgent,
            numberOfImages = ad.imageCount,
            title = ad.subject ?: "",
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            isCompanyAd = ad.isCompanyAd,
            isDonation = ad.parameters.isDonation,
            location = ad.locationLabel ?: "",
            savedAd = ad.isSaved,
            isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
            isEligibleVehicleProWarranty = isEligibleVehicleWarranty(ad.parameters),
            multiContent = ad.toMultiContent()
        )
    }

    /**
     * Unlike the regular block, this one carries every image URL instead of a thumbnail and an
     * image count.
     */
    override fun toFeaturedAdBlockUIModel(ad: Ad, extras: BlockUIModelMapper.Extras): ListingVehicleBlockUIModel.FeaturedAd {
        return ListingVehicleBlockUIModel.FeaturedAd(
            id = requireNotNull(ad.id),
            categoryId = requireNotNull(ad.category?.id),
            isUrgent = ad.isUrgent,
            title = ad.subject ?: "",
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            isDonation = ad.parameters.isDonation,
            isCompanyAd = ad.isCompanyAd,
            location = ad.locationLabel ?: "",
            savedAd = ad.isSaved,
            images = ad.imagesUrls,
            isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
            isEligibleVehicleProWarranty = isEligibleVehicleWarranty(ad.parameters),
            multiContent = ad.toMultiContent()
        )
    }

    /**
     * Parts are added only when present, in this order: year, mileage, fuel, gearbox. They are
     * joined with a bullet separator, so year 2018, mileage 45000 and fuel label Diesel give "2018
     * • 45000 km • Diesel". An ad with none of these gives an empty string.
     */
    fun Ad.toMultiContent() = buildList {
        parameters.vehicleYear?.let { add(it) }
        parameters.vehicleMileage?.let { mileage -> add("$mileage $KILOMETER") }
        // A fuel code with no match in fuelValues is dropped rather than shown raw.
        parameters.vehicleFuel?.let { toLabel(fuelValues, it) }?.let { add(it) }

        val vehicleGearBoxValue = parameters.vehicleGearbox
        // The gearbox is added only when it is flagged automatic.
        if (vehicleGearBoxValue != null && parameters.vehicleGearboxIsAutomatic) {
            toLabel(gearBoxValues, vehicleGearBoxValue)?.let { add(it) }
        }
    }.joinToString(" \u2022 ")

    /**
     * Returns the label of the first feature whose value matches, or null when none does.
     */
    fun toLabel(features: List<Feature.Data>, value: String) =
        features.firstOrNull { feature -> feature.value == value }?.label
}
