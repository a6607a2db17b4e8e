/*
 * Holds a report's public URL, private URL and reference.
 */
package app.vehicle2

data class VehicleHistoryReport(
    val publicUrl: String,
    val privateUrl: String,
    val reference: String
)
