/*
 * Pairs a list of shipping strings with a default weight stored as a raw Long.
 */
package fr.ixvator.domains.obvenex.models.shipping

data class ShippingOptionsDefaultConfig(
    val shippingList: List<String>,
    val weight: Long
)
