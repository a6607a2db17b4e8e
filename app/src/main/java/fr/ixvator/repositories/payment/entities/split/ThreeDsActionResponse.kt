/*
 * Decodes four snake_case JSON fields, each defaulting to null so any may be absent; md is read
 * under its own name.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThreeDsActionResponse(
    @SerialName("issuer_url")
    val issuerUrl: String? = null,
    @SerialName("pa_request")
    val paRequest: String? = null,
    val md: String? = null,
    @SerialName("term_url")
    val termUrl: String? = null
)
