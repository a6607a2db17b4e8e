/*
 * Request body whose only field is sent as JSON key email.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResendActivationEmailRequest(
    @SerialName("email")
    val email: String
)
