/*
 * Immutable snapshot of a conversation together with its item, its messages as an ImmutableList,
 * optional integrations data and a read-only flag.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.features.messagingconversation.models.MessageUiType
import app.chat2.Conversation
import app.ad.model2.IntegrationsUiModel
import uistate.ItemUiModel

data class ConversationMessages(
    val conversation: Conversation,
    val item: ItemUiModel,
    val messages: kotlinx.collections.immutable.ImmutableList<MessageUiType>,
    val integrations: IntegrationsUiModel?,
    val isReadOnly: Boolean
)
