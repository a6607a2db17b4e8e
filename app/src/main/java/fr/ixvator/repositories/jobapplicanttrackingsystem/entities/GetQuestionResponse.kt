/*
 * Top-level decoded payload holding a version string and its sections.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.Serializable

@Serializable
data class GetQuestionResponse(
    val version: String,
    val sections: List<Section>,
)
