package fr.ixvator.core.job

/**
 * A candidate's diploma: its certification level id, name, graduation year and organization.
 */
data class Qualification(
    val level: String,
    val name: String,
    val year: Int,
    val organization: String?,
)
