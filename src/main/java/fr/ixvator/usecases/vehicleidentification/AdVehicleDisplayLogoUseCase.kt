/*
 * Decides whether an ad's store logo may be displayed. The result is true only when the ad is in
 * one of five vehicle categories, has a non-blank store name and logo URI, and is a company ad.
 */
package fr.ixvator.usecases.vehicleidentification

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import javax.inject.Inject

/**
 * Returns true if ad logo can be shown
 */
class AdVehicleDisplayLogoUseCase @Inject constructor() {
    operator fun invoke(ad: Ad): Boolean {
        val vehiclesCategories = listOf(
            CategoryId.Vehicles.Cars.toString(),
            CategoryId.Vehicles.MotorbikesAndScooters.toString(),
            CategoryId.Vehicles.MotorhomesAndCaravans.toString(),
            CategoryId.Vehicles.UtilityVehicles.toString(),
            CategoryId.Vehicles.Boats.toString()
        )

        // A null category yields a null id, which is never in this list of strings, so the result
        // is false.
        if (ad.category?.id in vehiclesCategories) {
            if (ad.parameters.storeName.isNullOrBlank().not()) {
                if (ad.parameters.storeLogoURI.isNullOrBlank().not()) {
                    if (ad.isCompanyAd()) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
