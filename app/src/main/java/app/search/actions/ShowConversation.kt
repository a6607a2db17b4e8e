/*
 * Navigation action naming one conversation by id, compared by value.
 */
package app.search.actions

data class ShowConversation(val conversationId: String) : NavigationAction()
