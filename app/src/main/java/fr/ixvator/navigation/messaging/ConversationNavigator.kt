package fr.ixvator.navigation.messaging

import android.content.Context
import android.content.Intent

/**
 * Opens a messaging conversation: an existing one by its id, or the one about an ad with its owner.
 */
interface ConversationNavigator {

    fun newIntent(context: Context, conversationId: String): Intent

    fun newIntent(context: Context, adId: String, recipientId: String): Intent
}
