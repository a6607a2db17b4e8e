/*
 * One contact-form field; id has no default, so decoding fails without it.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaFieldResponse(
    @SerialName("id") val id: String,
)
