/*
 * 3DS2 action reply with an HMAC token, a status and an action string read through
 * ActionSerializer; every field defaults to null.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import threeds.ActionSerializer

@Serializable
public data class ThreeDsTwoActionResponse(
    @SerialName("hmac_token")
    val hmacToken: String? = null,

    val status: String? = null,

    @Serializable(with = ActionSerializer::class)
    val action: String? = null
)
