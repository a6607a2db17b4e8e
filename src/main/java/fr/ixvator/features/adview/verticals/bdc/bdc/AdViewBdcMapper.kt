/*
 * Maps a shipping type's string id to a shipping state. Priced variants carry the pair (basePrice,
 * price), face-to-face carries no price, and any unrecognised id becomes Unknown.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc

import fr.ixvator.usecases.getavailableshippingtypes.ShippingType

fun ShippingType.toShippingState(): AdViewBdcState.Shipping = when (id) {
    "face_to_face" -> AdViewBdcState.Shipping.FaceToFace
    "distance" -> AdViewBdcState.Shipping.Custom(basePrice to price)
    "courrier_suivi" -> AdViewBdcState.Shipping.CourrierSuivi(basePrice to price)
    "colissimo" -> AdViewBdcState.Shipping.Colissimo(basePrice to price)
    "mondial_relay" -> AdViewBdcState.Shipping.MondialRelay(basePrice to price)
    else -> AdViewBdcState.Shipping.Unknown
}
