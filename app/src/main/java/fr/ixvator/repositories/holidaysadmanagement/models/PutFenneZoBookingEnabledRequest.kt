/*
 * Body of the PUT call, carrying only the host's booking switch under its JSON key.
 */
package fr.ixvator.repositories.holidaysadmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutFenneZoBookingEnabledRequest(
    @SerialName("booking_enabled_by_host")
    val isBookingEnabledByHost: Boolean,
)
