package fr.ixvator.features.messagingconversation.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder

/**
 * Navigation entry points for the Conversation screen, which opens either from a known
 * conversation id or from a partner plus an item.
 */
interface MessagingConversationNavigator {

    /**
     * Create the main destination of the feature.
     *
     * @param conversationId id of the conversation to open
     * @param itemId id of the item of the conversation
     * @param itemType type of the item of the conversation
     * @param partnerId id of the partner associated with this conversation
     * @param showBackButton whether to display the back button
     */
    fun destination(
        conversationId: String? = null,
        itemId: String? = null,
        itemType: ItemType? = null,
        partnerId: String? = null,
        showBackButton: Boolean = true
    ): String

    /**
     * Creates an [Intent] to the Conversation screen for a known conversation.
     */
    fun newIntent(
        context: Context,
        conversationId: String
    ): Intent

    /**
     * Creates an [Intent] to the Conversation screen from a partner and an item.
     */
    fun newIntent(
        context: Context,
        partnerId: String,
        itemId: String,
        itemType: ItemType
    ): Intent

    /**
     * Creates a [Fragment] instance of the Conversation screen for a known conversation.
     */
    fun newInstance(
        conversationId: String
    ): Fragment

    /**
     * Creates a [Fragment] instance of the Conversation screen from a partner and an item.
     */
    fun newInstance(
        partnerId: String,
        itemId: String,
        itemType: ItemType
    ): Fragment

    /**
     * Registers the feature's destinations on the given builder; onBackClicked is invoked when the
     * screen's back action is used.
     */
    fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        onBackClicked: () -> Unit
    )

    /**
     * Route string of the feature within the navigation graph.
     */
    val route: String

    /**
     * Kind of item a conversation is about, passed alongside itemId when no conversation id is
     * known yet.
     */
    enum class ItemType {
        AD,
        BUNDLE,
        CLIENT_SERVICE
    }
}
