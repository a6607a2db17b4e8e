/*
 * Picks a short, category-specific list of an ad's parameters: brand, size or age and condition
 * for clothing and shoes, and city, registration, mileage, fuel, history report and possibly
 * licence plate for cars and utility vehicles.
 */
package app.ads.view

import app.featureflags.FeatureSetting
import app.featureflags.RequestForHistoryReportProFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId

/**
 * Each entry is looked up by key with firstOrNull, so a missing key gives null and is dropped at
 * the end, while the list order carries into the result.
 */
internal fun buildExtraParams(ad: Ad): List<AdParam> {
    val parameters = ad.parameters.params
    // A null category, or any category not listed, falls to else and yields an empty list.
    val extraParams = when (ad.category?.id) {
        CategoryId.FashionAndBeauty.Clothes.toString() -> listOf(
            parameters.firstOrNull { it.key == "clothing_brand" },
            parameters.firstOrNull { it.key == "clothing_st" },
            parameters.firstOrNull { it.key == "condition" },
        )
        CategoryId.Family.BabyClothes.toString() -> listOf(
            parameters.firstOrNull { it.key == "baby_clothing_brand" },
            parameters.firstOrNull { it.key == "baby_age" },
            parameters.firstOrNull { it.key == "condition" },
        )
        CategoryId.FashionAndBeauty.Shoes.toString() -> listOf(
            parameters.firstOrNull { it.key == "shoe_brand" },
            parameters.firstOrNull { it.key == "shoe_size" },
            parameters.firstOrNull { it.key == "condition" },
        )
        CategoryId.Vehicles.Cars.toString(), CategoryId.Vehicles.UtilityVehicles.toString() -> {
            // Keeping the plate entry also needs the RequestForHistoryReportProFlag setting to be
            // true.
            val licencePlateParameter = parameters.firstOrNull { it.key == "licence_plate_available" }
            // The licence plate parameter is only kept while no history report exists for the ad
            val hasLicencePlateParameter = licencePlateParameter != null &&
                    FeatureSetting.store[RequestForHistoryReportProFlag] as Boolean &&
                    parameters.none { it.key == "vehicle_history_report_public_url" } &&
                    parameters.none { it.key == "vehicle_history_report_status" }

            // City comes from the ad location, not from parameters, so this entry is never null
            // and survives filterNotNull.
            listOf(
                AdParam(2044, "city", ad.location.city?.city, null, null, null, false),
                parameters.firstOrNull { it.key == "regdate" },
                parameters.firstOrNull { it.key == "mileage" },
                parameters.firstOrNull { it.key == "fuel" },
                parameters.firstOrNull { it.key == "vehicle_history_report_public_url" },
                if (hasLicencePlateParameter) licencePlateParameter else null,
            )
        }
        else -> null
    }

    // For example, a shoe ad whose shoe_brand is "autre" and which lacks shoe_size returns only
    // condition.
    return extraParams?.filterNotNull()?.filterNot { it.value.equals("Autre", ignoreCase = true) } ?: emptyList()
}
