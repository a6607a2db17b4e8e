/*
 * Encodes and decodes three issue values by their serial names; for example, "NoIssue" maps to
 * NO_ISSUE.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IssueResponse {
    @SerialName("LowAttraction")
    LOW_ATTRACTION,

    @SerialName("LowVisibility")
    LOW_VISIBILITY,

    @SerialName("NoIssue")
    NO_ISSUE,
}
