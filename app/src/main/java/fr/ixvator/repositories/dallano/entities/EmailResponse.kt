/*
 * Email verification method that works both as a top-level method and as a biometric fallback.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.auth.verification.MethodResponseVariant

@Serializable
internal data class EmailResponse(
    @SerialName("email") val email: String,
) : MethodResponse, MethodResponseVariant
