/*
 * Describes one action with an optional label and link, and a primary flag.
 */
package fr.ixvator.libraries.messagingcore

public data class IntegrationAction(
    val label: String?,
    val hRef: String?,
    val primary: Boolean
)
