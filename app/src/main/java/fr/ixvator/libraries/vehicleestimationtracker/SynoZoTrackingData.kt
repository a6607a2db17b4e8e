/*
 * Holds one tracking event's nullable fields, which addDatalayer later flattens into a map.
 */
package fr.ixvator.libraries.vehicleestimationtracker

data class SynoZoTrackingData(
    val stepName: String?,
    val action: String?,
    val actionValue: String?,
    val subCategory: String?,
    val path: String?,
    val leadTotal: Int?,
    val sectionName: String?,
    val entryPoint: String?
)
