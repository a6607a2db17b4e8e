/*
 * Holds a team member's name, thumbnail URL and position, each possibly null.
 */
package fr.ixvator.features.tortenia.ui.pictures.entities

data class TeamMemberUIModel(val name: String?, val thumbnailUrl: String?, val position: String?)
