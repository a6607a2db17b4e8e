/*
 * Pairs a list of shipping options with a weight held as a Long.
 */
package app.units

internal data class ShippingOptionsDefaultConfig(val shippingList: List<ShippingOption>, val weight: Long)
