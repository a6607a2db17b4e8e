/*
 * One choice of a question; either part may be absent when decoded.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.Serializable

@Serializable
data class QuestionOptions(
    val value: String? = null,
    val label: String? = null,
)
