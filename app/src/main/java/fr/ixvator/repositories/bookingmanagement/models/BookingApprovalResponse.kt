/*
 * Holds a server reply about a host's booking approval: the nights amount and deposit as Price
 * values, the tripper's first name, the listing id, and the current and previous acceptance rate
 * figures. kotlinx.serialization maps the snake_case JSON keys to these properties. Every property
 * defaults to null, so keys missing from the payload decode to null rather than failing. The
 * amounts decode through PriceSerializer and the listing id through StringAsLongSerializer.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer

/**
 * Booking approval details such as the number of bookings the host accepted VS refused,
 * and a measure of the host's acceptance rate
 */
@Serializable
data class BookingApprovalResponse(
    @SerialName("nights_amount") @Serializable(with = PriceSerializer::class) val totalAmountForHost: Price? = null,
    @SerialName("deposit") @Serializable(with = PriceSerializer::class) val deposit: Price? = null,
    @SerialName("deposit_percent") val depositPercent: Int? = null,
    @SerialName("first_name") val tripperFirstName: String? = null,
    @SerialName("list_id") @Serializable(with = StringAsLongSerializer::class) val adId: String? = null,
    @SerialName("acceptance_percent") val acceptanceRatePercent: Int? = null,
    @SerialName("acceptance_level") val acceptanceRateLevel: AcceptanceRateLevel? = null,
    @SerialName("previous_acceptance_percent") val previousAcceptanceRatePercent: Int? = null,
    @SerialName("previous_acceptance_level") val previousAcceptanceRateLevel: AcceptanceRateLevel? = null,
    @SerialName("account_bookings_accepted_by_host") val totalHostAcceptedBookingsCount: Int? = null,
    @SerialName("account_bookings_refused_by_host") val totalHostRefusedBookingsCount: Int? = null
) {
    /**
     * The empty companion gives extension functions a receiver, so they can be called as
     * BookingApprovalResponse.name() without an instance.
     */
    companion object
}
