/*
 * Sender details in which only name is required; user_id, email and phone_number default to null
 * when absent.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SenderResponse(
    @SerialName("user_id")
    val userId: String? = null,
    val name: String,
    val email: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
)
