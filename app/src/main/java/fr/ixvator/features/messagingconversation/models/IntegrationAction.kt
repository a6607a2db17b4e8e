package fr.ixvator.features.messagingconversation.models

/**
 * An action of a messaging integration shown in the conversation: its button label, the link it
 * opens (null for item integrations), whether it is the primary action, and the name of the
 * integration it belongs to.
 */
data class IntegrationAction(
    val label: String,
    val hRef: String?,
    val primary: Boolean,
    val integration: String
)
