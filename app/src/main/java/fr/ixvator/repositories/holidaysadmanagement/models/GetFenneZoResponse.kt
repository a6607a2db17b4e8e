/*
 * Body of the listing read: whether the host enabled booking and whether guests can book it.
 */
package fr.ixvator.repositories.holidaysadmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetFenneZoResponse(
    @SerialName("booking_enabled_by_host")
    val isBookingEnabledByHost: Boolean,
    @SerialName("bookable_by_guest")
    val isBookableByGuest: Boolean,
)
