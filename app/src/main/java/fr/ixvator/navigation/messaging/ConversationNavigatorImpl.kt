/*
 * Delegates both intent builders to the messaging conversation feature's navigator. The
 * conversation-id form passes straight through. The ad form sends adId as the item id and
 * recipientId as the partner, and tags the item as an ad.
 */
package fr.ixvator.navigation.messaging

import android.content.Context
import android.content.Intent
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator
import javax.inject.Inject

/** Opens the conversation screen through the messaging conversation feature's navigator. */
class ConversationNavigatorImpl @Inject constructor(
    private val messagingConversationNavigator: MessagingConversationNavigator
) : ConversationNavigator {

    override fun newIntent(context: Context, conversationId: String): Intent =
        messagingConversationNavigator.newIntent(context, conversationId)

    /**
     * Both ids are plain Strings, so only the named arguments keep adId and recipientId from being
     * swapped.
     */
    override fun newIntent(context: Context, adId: String, recipientId: String): Intent =
        messagingConversationNavigator.newIntent(
            context = context,
            partnerId = recipientId,
            itemId = adId,
            itemType = MessagingConversationNavigator.ItemType.AD
        )
}
