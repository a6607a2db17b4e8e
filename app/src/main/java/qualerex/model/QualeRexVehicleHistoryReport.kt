/*
 * Holds a vehicle history report's public and private URLs, reference and display flag, all
 * nullable.
 */
package qualerex.model

public data class QualeRexVehicleHistoryReport(
    val publicUrl: String?,
    val privateUrl: String?,
    val reference: String?,
    val display: Boolean?
)
