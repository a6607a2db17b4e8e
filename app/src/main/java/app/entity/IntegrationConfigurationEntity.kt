/*
 * Gives an integration's name, display name and initial CTA text.
 */
package app.entity

data class IntegrationConfigurationEntity(
    val name: String,
    val displayName: String,
    val initialCtaText: String
)
