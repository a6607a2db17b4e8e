package fr.ixvator.libraries.messagingcore

/**
 * @param id Local unique id
 * @param serverId Remote server unique id
 */
data class MessageId(val id: Long, val serverId: String?)
