/*
 * Translates a generic ShippingType into the app's DalbeViaShippingType by matching its string id.
 * Most carrier ids build a subtype carrying the type's basePrice, its price as costPrice, and its
 * maxDealPrice. The face-to-face subtype carries nothing, and click-and-collect carries the given
 * location and seller name instead of prices. Any id not listed throws IllegalArgumentException,
 * so a new id needs its own branch here before it can be mapped.
 */
package fr.ixvator.dalbevia.usecase.mappers

import fr.ixvator.dalbevia.models.DalbeViaLocation
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.usecases.getavailableshippingtypes.ShippingType

/**
 * location and sellerName are read only by the click_and_collect branch; every other branch
 * ignores them.
 */
fun ShippingType.toDalbeViaShippingType(
    location: DalbeViaLocation,
    sellerName: String
): DalbeViaShippingType {
    // Ids are matched as exact, case-sensitive strings, so "DHL" in upper case would fall through
    // to the else branch and throw.
    return when (id) {
        "distance" ->
            DalbeViaShippingType.CustomDelivery(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )
        "colissimo" ->
            DalbeViaShippingType.Colissimo(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )
        "hermes" ->
            DalbeViaShippingType.Hermes(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )
        "courrier_suivi" ->
            DalbeViaShippingType.CourrierSuivi(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )
        "face_to_face" -> DalbeViaShippingType.FaceToFace()
        "shop2shop" ->
            DalbeViaShippingType.Shop2Shop(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )
        "dhl" ->
            DalbeViaShippingType.Dhl(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )

        "click_and_collect" ->
            DalbeViaShippingType.ClickAndCollect(
                location,
                sellerName,
                null
            )

        "mondial_relay" ->
            DalbeViaShippingType.MondialRelay(
                basePrice = basePrice,
                costPrice = price,
                maxDealPrice = maxDealPrice
            )

        else -> throw IllegalArgumentException("Unknown shipping id: $id")
    }
}
