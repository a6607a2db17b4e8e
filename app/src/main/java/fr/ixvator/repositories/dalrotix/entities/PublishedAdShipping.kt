/*
 * Holds a published ad's shipping details; every field may be null and defaults to null.
 */
package fr.ixvator.repositories.dalrotix.entities

data class PublishedAdShipping(
    val version: Int? = null,
    val shippingTypes: List<String>? = null,
    val estimatedParcelWeight: Int? = null,
    val estimatedParcelSize: String? = null
)
