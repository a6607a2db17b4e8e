/*
 * Maps five status names in serialized data onto enum constants; "Unknown" is an explicit value of
 * its own, not a fallback for unrecognised names.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusResponse {
    @SerialName("Active")
    ACTIVE,

    @SerialName("Expired")
    EXPIRED,

    @SerialName("Paused")
    PAUSED,

    @SerialName("Suspended")
    SUSPENDED,

    @SerialName("Unknown")
    UNKNOWN,
}
