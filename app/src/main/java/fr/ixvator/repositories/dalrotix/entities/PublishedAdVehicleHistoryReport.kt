/*
 * Holds a vehicle history report's public and private URLs, reference and display flag, each
 * nullable and null by default.
 */
package fr.ixvator.repositories.dalrotix.entities

data class PublishedAdVehicleHistoryReport(
    val publicUrl: String? = null,
    val privateUrl: String? = null,
    val reference: String? = null,
    val display: Boolean? = null
)
