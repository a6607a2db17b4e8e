/*
 * Bundles the version, applicant and answers into the application part.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.Serializable

@Serializable
data class ApplyRequest(
    val version: String,
    val applicant: ApplyRequestApplicant,
    val answers: List<Answer>
)
