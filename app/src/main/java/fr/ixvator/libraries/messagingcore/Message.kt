package fr.ixvator.libraries.messagingcore

/**
 * Used to provide information about a message.
 */
data class Message(
    val id: MessageId,
    val type: MessageType
)
