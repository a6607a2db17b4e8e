/*
 * Decodes a JSON body whose is_prospect key fills isProspect, left null when absent.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsProspectUserResponse(
    @SerialName("is_prospect") val isProspect: Boolean? = null,
)
