/*
 * Decodes the has_rental_profile flag, which has no default and must be present.
 */
package fr.ixvator.repositories.valtavo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HasRentalProfileResponse(
    @SerialName("has_rental_profile") val hasRentalProfile: Boolean
)
