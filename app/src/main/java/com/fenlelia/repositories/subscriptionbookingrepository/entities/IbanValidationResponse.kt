/*
 * Carries an IBAN check result. isValid has no default, so JSON without it fails to decode.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IbanValidationResponse(
    @SerialName(value = "isValid") val isValid: Boolean,
)
