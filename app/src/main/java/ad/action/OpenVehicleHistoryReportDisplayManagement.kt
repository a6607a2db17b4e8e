/*
 * Event2 carrying a listId string and a Mode value.
 */
package ad.action

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

data class OpenVehicleHistoryReportDisplayManagement(
    val listId: String,
    val mode: Mode
) : Event2()
