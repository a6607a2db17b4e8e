/*
 * Combines incident info, optional return details and an item list typed only as Any.
 */
package app.parcel.model

data class RequestReturnInfo(
    val incidentInfo: IncidentInfo,
    val details: ReturnDetails?,
    val items: List<Any>
)
