/*
 * Decodes one day of availability: "date" goes through DateSerializer into a Date, and "slots"
 * stays a list of strings.
 */
package fr.ixvator.repositories.synozo.internal.entities

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key decodes to null instead of failing.
 */
@Serializable
internal data class CashPurchaseAppointmentItem(
    @SerialName("date")
    @Serializable(with = DateSerializer::class) val availableDate: Date? = null,
    @SerialName("slots")
    val slots: List<String>? = null
)
