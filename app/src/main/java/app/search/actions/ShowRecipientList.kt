/*
 * Navigation action tying together a user id, a list id and a recipient conversation id.
 */
package app.search.actions

class ShowRecipientList(
    val userId: String,
    val listId: String,
    val recipientConversationId: String,
) : NavigationAction()
