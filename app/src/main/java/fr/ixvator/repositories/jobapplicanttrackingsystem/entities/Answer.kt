/*
 * Holds one answer, sent with its question id under the JSON name question_id.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Answer(
    @SerialName("question_id") val questionId: String,
    val value: String? = null,
    val values: List<String>? = null,
    val type: String? = null
)
