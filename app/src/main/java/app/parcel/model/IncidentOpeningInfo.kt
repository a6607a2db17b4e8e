/*
 * Carries a chosen reason id and an optional free-text description.
 */
package app.parcel.model

data class IncidentOpeningInfo(
    val reasonId: String,
    val description: String?
)
