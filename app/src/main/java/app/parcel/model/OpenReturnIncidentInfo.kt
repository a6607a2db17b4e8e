/*
 * Wraps a single IncidentInfo with no further fields, so equality depends only on it.
 */
package app.parcel.model

data class OpenReturnIncidentInfo(val incidentInfo: IncidentInfo)
