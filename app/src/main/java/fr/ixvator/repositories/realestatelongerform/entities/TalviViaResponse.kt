/*
 * POST response wrapper; contact is null when contact_form is absent or null.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaResponse(
    @SerialName("contact_form") val contact: TalviViaContactResponse? = null,
)
