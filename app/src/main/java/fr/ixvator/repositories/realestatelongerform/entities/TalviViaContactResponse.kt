/*
 * Contact form in the POST response; absent fields decode as an empty list.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaContactResponse(
    @SerialName("fields") val fields: List<TalviViaFieldResponse> = emptyList(),
)
