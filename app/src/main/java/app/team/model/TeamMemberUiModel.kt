/*
 * Holds a team member's name, thumbnail URL and position, each nullable.
 */
package app.team.model

data class TeamMemberUIModel(
    val name: String?,
    val thumbnailUrl: String?,
    val position: String?,
)
