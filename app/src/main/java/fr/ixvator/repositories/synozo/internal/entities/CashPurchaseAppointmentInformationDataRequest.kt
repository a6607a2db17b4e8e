/*
 * Describes the request body that pairs a lead id with an optional appointment, mapping each
 * property to its JSON key.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashPurchaseAppointmentInformationDataRequest(
    @SerialName("lead_id")
    val leadId: String,
    @SerialName("appointment")
    val appointment: CashPurchaseAppointment? = null
) {
    /**
     * Date and time stay plain strings, and nothing here parses or checks their format.
     */
    @Serializable
    data class CashPurchaseAppointment(
        @SerialName("date")
        val date: String? = null,
        @SerialName("time")
        val time: String? = null
    )
}
