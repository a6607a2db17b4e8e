/*
 * Decodes the PUT password reply; a missing redirect_uri key yields null rather than an error.
 */
package fr.ixvator.repositories.forgotpassword.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdatePasswordResponse(
    @SerialName("redirect_uri") val redirectUri: String? = null,
)
