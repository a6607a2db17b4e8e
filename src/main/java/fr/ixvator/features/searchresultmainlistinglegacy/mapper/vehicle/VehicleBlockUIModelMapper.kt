/*
 * Maps a vehicle Ad into the listing's UI models, either a default block or a featured block. Both
 * share the price model built through the decreased-price use case, plus P2P and donation flags
 * read from the ad's parameters. Both also share one summary line assembled from year, mileage,
 * fuel label and automatic gearbox label. Fuel and gearbox codes become labels through the
 * FeatureValue lists given to the constructor.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.mapper.vehicle

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.getVehicleFuel
import fr.ixvator.core.ad.getVehicleGearbox
import fr.ixvator.core.ad.getVehicleGearboxIsAutomatic
import fr.ixvator.core.ad.getVehicleMileage
import fr.ixvator.core.ad.getVehicleYear
import fr.ixvator.core.ad.isDonation
import fr.ixvator.core.ad.isEligibleP2pVehicle
import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.repositories.formsdata.legacy.FeatureValue
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Vehicle implementation of [BlockUIModelMapper]
 *
 * @property adDecreasedPriceUseCase Use case needed to map Ad into a ListingBlockUIModel
 * @property fuelValues FeatureValue needed to map fuel values
 * @property gearBoxValues FeatureValue needed to map gearbox values
 */
class VehicleBlockUIModelMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val fuelValues: List<FeatureValue>,
    private val gearBoxValues: List<FeatureValue>
) : BlockUIModelMapper() {

    /**
     * requireNotNull throws IllegalArgumentException when the ad id or category id is null, while
     * a missing thumbnail, subject or location becomes an empty string.
     */
    override fun toAdBlockUIModel(ad: Ad, extras: Extras): ListingVehicleBlockUIModel.DefaultAd =
        ListingVehicleBlockUIModel.DefaultAd(
            adId = requireNotNull(ad.id),
            categoryId = requireNotNull(ad.category?.id),
            thumbUrl = ad.thumbUrl.orEmpty(),
            isUrgent = ad.isUrgent,
            isMultiImages = ad.imageCount,
            subject = ad.subject.orEmpty(),
            priceUIModel = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            isCompanyAd = ad.isCompanyAd,
            locationLabel = ad.locationLabel.orEmpty(),
            isBookmarked = ad.isSaved,
            hasP2p = isEligibleP2pVehicle(ad.parameters),
            multiContent = ad.toMultiContent(),
            isShowDonation = isDonation(ad.parameters)
        )

    /**
     * Unlike the default block, the featured block carries the full image URL list and has no
     * thumbnail or image count.
     */
    override fun toFeaturedAdBlockUIModel(ad: Ad, extras: Extras) = ListingVehicleBlockUIModel.FeaturedAd(
        adId = requireNotNull(ad.id),
        categoryId = requireNotNull(ad.category?.id),
        isUrgent = ad.isUrgent,
        subject = ad.subject.orEmpty(),
        priceUIModel = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        isCompanyAd = ad.isCompanyAd,
        locationLabel = ad.locationLabel.orEmpty(),
        isBookmarked = ad.isSaved,
        imagesUrls = ad.imagesUrls,
        hasP2p = isEligibleP2pVehicle(ad.parameters),
        multiContent = ad.toMultiContent(),
        isShowDonation = isDonation(ad.parameters)
    )

    /**
     * Parts are added in a fixed order: year, mileage, fuel, gearbox. For example, year "2015",
     * mileage "120000" and a fuel code whose label is "Diesel", with a manual gearbox, give "2015
     * • 120000 km • Diesel".
     */
    private fun Ad.toMultiContent(): String {

        val multiContentItems = mutableListOf<String>()

        // Add a year
        getVehicleYear(parameters)?.let {
            multiContentItems.add(it)
        }
        // Add kilometers
        getVehicleMileage(parameters)?.let {
            multiContentItems.add("$it km")
        }
        // Add fuel
        getVehicleFuel(parameters)?.let {
            // A fuel code with no matching FeatureValue is left out, not shown raw.
            fuelValues.toLabel(it)?.let { fuelLabel ->
                multiContentItems.add(fuelLabel)
            }
        }

        // Add gearbox if it's automatic
        getVehicleGearbox(parameters)?.let { gearbox ->
            if (getVehicleGearboxIsAutomatic(parameters)) {
                // The gearbox is shown only when it is automatic and its code has a label.
                gearBoxValues.toLabel(gearbox)
                    ?.let { gearBoxLabel ->
                        multiContentItems.add(gearBoxLabel)
                    }
            }
        }
        // If no part is present the result is an empty string; one part gives no separator.
        return multiContentItems.joinToString(" • ")
    }

    /**
     * Matching is exact string equality on value, and with duplicates the first entry's label
     * wins.
     */
    private fun List<FeatureValue>.toLabel(value: String): String? {
        return firstOrNull { it.value == value }?.label
    }
}
