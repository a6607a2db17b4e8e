/*
 * Identifies a message by a Long id and an optional serverId.
 */
package app.chat2

data class MessageId(val id: Long, val serverId: String?)
