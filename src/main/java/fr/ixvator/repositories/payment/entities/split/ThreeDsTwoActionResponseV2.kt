/*
 * Decodes a JSON body of three fields that default to null when their keys are missing.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.ActionSerializer

@Serializable
data class ThreeDsTwoActionResponseV2(
    @SerialName("hmac_token")
    val hmacToken: String? = null,
    val status: String? = null,
    @Serializable(with = ActionSerializer::class)
    @SerialName("action")
    val action: String? = null
)
