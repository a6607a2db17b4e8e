/*
 * Body for the experiences PUT; experiences has no default and must be given, while origin may be
 * null.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperiencesEntity(
    @SerialName("experiences")
    val experiences: List<ProfileEntity.Candidate.Experience>,
    @SerialName("origin")
    val origin: String? = null,
)
