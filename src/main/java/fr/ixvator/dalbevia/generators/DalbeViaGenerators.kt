/*
 * Maps between domain models and repository entities. toDirectDealRequest turns a DirectDeal into
 * a CreateDirectDealRequest and hands the nested shipping block to a private copier.
 * toShippingType reads only the first ShippingTypeResponse, rejects any missing field with
 * IllegalArgumentException, and turns cent prices into Float amounts. The functions keep no state,
 * so they can be called in any order.
 */
package fr.ixvator.dalbevia.generators

import fr.ixvator.dalbevia.models.DirectDeal
import fr.ixvator.dalbevia.models.ShippingInfoDirectDeal
import fr.ixvator.dalbevia.models.ShippingType
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealRequest
import fr.ixvator.repositories.p2directpayment.entities.ShippingInfoDirectDealRequest
import fr.ixvator.repositories.shipping.entities.ShippingTypeResponse

fun toDirectDealRequest(
    directDealModel: DirectDeal,
): CreateDirectDealRequest {

    return CreateDirectDealRequest(
        adId = directDealModel.adId,
        shipping = directDealModel.shipping.let {
            toDirectDealShippingRequestModel(it)
        },
    )
}

/**
 * Copies each field one to one. Only pickUpRefId changes its spelling, to pickupRefId, on the
 * request side.
 */
private fun toDirectDealShippingRequestModel(
    shippingInfoDirectDealModel: ShippingInfoDirectDeal
): ShippingInfoDirectDealRequest {

    return ShippingInfoDirectDealRequest(
        receiverFirstName = shippingInfoDirectDealModel.receiverFirstName,
        receiverLastName = shippingInfoDirectDealModel.receiverLastName,
        pickupRefId = shippingInfoDirectDealModel.pickUpRefId,
        address = shippingInfoDirectDealModel.address,
        zipCode = shippingInfoDirectDealModel.zipCode,
        city = shippingInfoDirectDealModel.city,
    )
}

fun toShippingType(responses: List<ShippingTypeResponse>?): ShippingType {

    // A null list and an empty list both fail here with the same message. Any entries after the
    // first are ignored.
    val shippingTypeResponse = responses?.firstOrNull()
        ?: throw IllegalArgumentException("ShippingTypeResponses is empty")

    val idResponse = shippingTypeResponse.id
    val priceInCentsResponse = shippingTypeResponse.price
    val maxDealPriceResponse = shippingTypeResponse.maxDealPrice

    // Each field is checked on its own so the message names the missing one. Smart casts then make
    // all three non-null below.
    if (idResponse == null)
        throw IllegalArgumentException("id of ShippingTypeResponse was null")
    if (priceInCentsResponse == null)
        throw IllegalArgumentException("price of ShippingTypeResponse was null")
    if (maxDealPriceResponse == null)
        throw IllegalArgumentException("maxDealPrice of ShippingTypeResponse was null")

    // For example, a price of 1999 cents becomes 19.99F, and 0 becomes 0.0F.
    return ShippingType(
        id = idResponse,
        price = priceInCentsResponse.toFloatAmount(),
        maxDealPrice = maxDealPriceResponse.toFloatAmount(),
    )
}

// Converts an amount in cents to a float amount
private fun Int.toFloatAmount(): Float = (this / 100.0F)
