/*
 * Pairs an ad id with the receiver's shipping details for one deal.
 */
package fr.ixvator.dalbevia.models

data class DirectDeal(
    val adId: String,
    val shipping: ShippingInfoDirectDeal,
)
