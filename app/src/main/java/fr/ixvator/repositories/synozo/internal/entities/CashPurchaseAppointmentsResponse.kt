/*
 * Wraps the "appointments" array of CashPurchaseAppointmentItem entries.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing array decodes to null, which differs from an empty list.
 */
@Serializable
internal data class CashPurchaseAppointmentsResponse(
    @SerialName("appointments")
    val appointments: List<CashPurchaseAppointmentItem>? = null
)
