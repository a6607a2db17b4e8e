/*
 * A NotificationDialogState case that carries the conversation row to open.
 */
package app.inbox

data class OpenConversation(
    val conversationUiModel: ConversationUiModel,
) : NotificationDialogState()
