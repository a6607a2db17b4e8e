/*
 * Holds an integration's name, its completed flag and its ordered list of actions.
 */
package fr.ixvator.libraries.messagingcore

public data class Integration(
    val completed: Boolean,
    val actions: List<IntegrationAction>,
    val name: String
)
