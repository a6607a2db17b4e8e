/*
 * Serializes a body whose only field, the user id, goes out as user_id.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DissociateAccountBody(
    @SerialName("user_id")
    val userId: String
)
