/*
 * Contract for saving delivery option ids, weight in grams, and optional price in cents,
 * prediction and parcel-size ids.
 */
package fr.ixvator.domains.obvenex.usecases.shipping

interface SaveShippingOptionsUseCase {
    suspend operator fun invoke(
        deliveryOptionIds: List<String>,
        weightInGrams: Long,
        customDeliveryPriceInCents: Long?,
        predictionId: String?,
        parcelSizeId: String?
    )
}
