/*
 * Holds a label and a name, both non-null unlike an action's fields.
 */
package fr.ixvator.libraries.messagingcore

public data class ItemIntegration(
    val label: String,
    val name: String
)
