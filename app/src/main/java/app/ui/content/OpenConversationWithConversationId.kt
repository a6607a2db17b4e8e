/*
 * An AdViewProfileSupport value that holds only a conversation id.
 */
package app.ui.content

data class OpenConversationWithConversationId(val conversationId: String) : AdViewProfileSupport()
