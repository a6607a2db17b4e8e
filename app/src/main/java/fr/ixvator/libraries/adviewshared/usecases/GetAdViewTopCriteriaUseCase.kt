/*
 * Builds the short ordered list of key ad parameters shown at the top of an ad view, picking
 * different parameter keys by the ad's category id. Each branch looks up parameters by idKey,
 * giving null when a key is absent, and the final step drops those nulls and "Autre" values.
 * Categories without a branch yield an empty list.
 */
package fr.ixvator.libraries.adviewshared.usecases

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GetAdViewTopCriteriaUseCase @Inject constructor() {
    fun invoke(ad: Ad): List<AdParam> {
        // A null category id falls through to the else branch.
        val list : List<AdParam?>? = when(ad.category?.id) {
            CategoryId.Vehicles.Cars.toString(),
            CategoryId.Vehicles.UtilityVehicles.toString()-> {
                // The city entry is always present here, even when the ad has no city value.
                listOf(
                    AdParam("city", ad.location.city?.city),
                    ad.parameters.firstOrNull { it.idKey == "regdate" },
                    ad.parameters.firstOrNull { it.idKey == "mileage" },
                    ad.parameters.firstOrNull { it.idKey == "fuel" },
                    ad.parameters.firstOrNull { it.idKey == "vehicle_history_report_public_url" },
                    ad.parameters.firstOrNull { it.idKey == "licence_plate_available" }
                        .takeIf {
                            // The licence plate entry is kept only if it exists, the
                            // RequestForHistoryReportPro remote flag is on, and the ad has neither
                            // a history report URL nor a history report status.
                            it != null &&
                                RemoteConfig.repository.get(AdViewRemoteConfigs.RequestForHistoryReportPro) &&
                                ad.parameters.firstOrNull { it.idKey == "vehicle_history_report_public_url" } == null &&
                                ad.parameters.firstOrNull { it.idKey == "vehicle_history_report_status" } == null
                        }
                )
            }
            // Grading comes before city here, unlike the vehicle branch.
            CategoryId.HolidayRentals.Hotels.toString() -> listOf(
                ad.parameters.firstOrNull { it.idKey == "hotel_grading" },
                AdParam("city", ad.location.city?.city)
            )
            CategoryId.FashionAndBeauty.Clothes.toString() -> listOf(
                ad.parameters.firstOrNull { it.idKey == "clothing_brand" },
                ad.parameters.firstOrNull { it.idKey == "clothing_st" },
                ad.parameters.firstOrNull { it.idKey == "condition" }
            )
            CategoryId.Family.BabyClothes.toString() -> listOf(
                ad.parameters.firstOrNull { it.idKey == "baby_clothing_brand" },
                ad.parameters.firstOrNull { it.idKey == "baby_age" },
                ad.parameters.firstOrNull { it.idKey == "condition" }
            )
            CategoryId.FashionAndBeauty.Shoes.toString() -> listOf(
                ad.parameters.firstOrNull { it.idKey == "shoe_brand" },
                ad.parameters.firstOrNull { it.idKey == "shoe_size" },
                ad.parameters.firstOrNull { it.idKey == "condition" }
            )
            else -> null
        }
        // For example, a car ad with only regdate and fuel, and the flag off, yields city, regdate
        // and fuel in that order.
        return list?.filterNotNull()?.filterNot { it.idValue.equals("Autre", ignoreCase = true) } ?: listOf()
    }
}
