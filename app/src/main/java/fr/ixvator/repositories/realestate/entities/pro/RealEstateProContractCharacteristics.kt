/*
 * Decodes two pro contract flags; each defaults to false when absent, but an explicit JSON null
 * still yields null.
 */
package fr.ixvator.repositories.realestate.entities.pro

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateProContractCharacteristics(
    @SerialName("is_piv") val isPiv: Boolean? = false,
    @SerialName("is_prospection") val isProspection: Boolean? = false
)
