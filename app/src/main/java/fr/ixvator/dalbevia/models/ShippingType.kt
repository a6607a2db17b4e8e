/*
 * Shipping option whose Float prices toShippingType derives from cent values.
 */
package fr.ixvator.dalbevia.models

data class ShippingType(
    val id: String,
    val price: Float,
    val maxDealPrice: Float,
)
