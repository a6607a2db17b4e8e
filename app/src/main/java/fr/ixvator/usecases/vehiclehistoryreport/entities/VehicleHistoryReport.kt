/*
 * Immutable value holding a vehicle history report's public URL, private URL and reference.
 */
package fr.ixvator.usecases.vehiclehistoryreport.entities

data class VehicleHistoryReport(
    val publicUrl: String,
    val privateUrl: String,
    val reference: String
)
