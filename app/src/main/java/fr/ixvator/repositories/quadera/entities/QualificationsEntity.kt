/*
 * Serializes qualifications under the required educations key, plus an origin that defaults to
 * null.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class QualificationsEntity(
    @SerialName("educations")
    val qualifications: List<ProfileEntity.Candidate.Qualification>,
    @SerialName("origin")
    val origin: String? = null
)
