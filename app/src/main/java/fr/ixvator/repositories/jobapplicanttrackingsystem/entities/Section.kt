/*
 * Serializable question group decoded from JSON keys name, label and result, where result carries
 * the section's Question list.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    @SerialName("name")
    val name: String,
    @SerialName("label")
    val label: String,
    @SerialName("result")
    val result: List<Question>,
)
