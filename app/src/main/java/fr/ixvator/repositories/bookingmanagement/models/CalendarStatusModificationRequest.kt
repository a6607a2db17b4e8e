/*
 * Serializable body holding one integer, serialized under the JSON key "status".
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalendarStatusModificationRequest(
    @SerialName("status")
    val status: Int
)
