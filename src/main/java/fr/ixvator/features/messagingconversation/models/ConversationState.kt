package fr.ixvator.features.messagingconversation.models

import fr.ixvator.domains.messaging.workers.model.NewMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Represents the state of the conversation screen.
 */
data class ConversationState(
    val item: UiItem = UiItem.Placeholder(),
    val partnerState: PartnerState = PartnerState.Placeholder,
    val messages: ImmutableList<MessageUiModel> = persistentListOf(),
    val hasOngoingIntegrations: Boolean = false,
    val inputEnabled: Boolean = false,
    val action: ConversationScreenAction = ConversationScreenAction.None,
    val newMessageDraft: NewMessage = NewMessage(),
    val isReadOnly: Boolean = false,
    val integrations: IntegrationsUiModel? = null,
    val showBackButton: Boolean = true,
    val header: ConversationHeader? = null,
    val showMessagesError: Boolean = false,
    val showReplyBar: Boolean = false,
    val isLoading: Boolean = false
)
