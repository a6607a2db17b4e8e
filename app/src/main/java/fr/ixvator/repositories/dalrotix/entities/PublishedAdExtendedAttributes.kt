/*
 * Optional extra attributes of a published ad. Every field defaults to null or an empty map, so an
 * instance can be built with no arguments.
 */
package fr.ixvator.repositories.dalrotix.entities

internal data class PublishedAdExtendedAttributes(
    val shipping: PublishedAdShipping? = null,
    val stringListFields: Map<String, List<String>> = emptyMap(),
    val vehicleHistoryReport: PublishedAdVehicleHistoryReport? = null,
    val galnoRexCalculationFile: PublishedAdGalnoRexCalculationFile? = null
)
