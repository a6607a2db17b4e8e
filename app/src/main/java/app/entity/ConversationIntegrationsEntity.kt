/*
 * Links a conversation, by its numeric id, to an integration name.
 */
package app.entity

data class ConversationIntegrationsEntity(
    val id: Long,
    val conversationId: Long,
    val integrationName: String
)
