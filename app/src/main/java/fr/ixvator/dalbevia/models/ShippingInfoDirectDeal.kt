/*
 * Holds the receiver's name, pickup reference and postal address, all copied one to one into
 * ShippingInfoDirectDealRequest.
 */
package fr.ixvator.dalbevia.models

data class ShippingInfoDirectDeal(
    val receiverFirstName: String,
    val receiverLastName: String,
    val pickUpRefId: String,
    val address: String,
    val zipCode: String,
    val city: String,
)
