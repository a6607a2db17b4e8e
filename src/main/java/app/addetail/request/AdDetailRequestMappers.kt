/*
 * Converts an ad into an ad detail request, taking category, user and country as required fields
 * and reading the optional shipping, parcel and warranty details from the ad's named parameters.
 */
package app.addetail.request

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.addetail.model.AdDetailRequest

/**
 * Returns the [AdDetailRequest] generated from this ad.
 */
fun Ad.toAdDetailRequest(): AdDetailRequest {
    return AdDetailRequest(
        ad = with(this) {
            // A missing category id, user id or country parameter throws from requireNotNull,
            // while optional numbers that fail to parse become null instead of failing the whole
            // mapping.
            AdDetailRequest.Ad.invoke(
                categoryId = requireNotNull(category?.id).toInt(),
                userId = requireNotNull(userId),
                countryIsoCode = requireNotNull(parameters["country_isocode3166"]?.value),
                shippingTypes = parameters["shipping_type"]?.values ?: emptyList(),
                price = price,
                estimatedParcelWeightInGrams = parameters["estimated_parcel_weight"]?.value?.toIntOrNull(),
                estimatedParcelSize = parameters["estimated_parcel_size"]?.value,
                shippingCost = parameters["shipping_cost"]?.value?.toLongOrNull()?.let { Price(it) },
                isEligibleToWarranty = parameters["is_eligible_to_warranty"]?.value?.toBoolean()
            )
        }
    )
}
