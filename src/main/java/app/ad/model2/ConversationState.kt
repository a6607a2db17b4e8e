/*
 * Bundles the whole state of one conversation screen into one immutable value: the conversation
 * and its messages, what the composer allows, the unsent draft, and optional integrations, header
 * and error.
 */
package app.ad.model2

import app.ui.compose15.ConversationItem
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage

/**
 * The list fields are kotlinx immutable lists, so an update copies the state instead of mutating
 * it.
 */
data class ConversationState(
    val item: ConversationItem,
    val partnerState: ViewState,
    val messages: kotlinx.collections.immutable.ImmutableList<MessageOrSeparator>,
    val inputEnabled: Boolean,
    val sendEnabled: Boolean,
    val action: StateMarker,
    val newMessageDraft: NewMessage,
    val isReadOnly: Boolean,
    val integrations: IntegrationsUiModel?,
    val showBackButton: Boolean,
    val header: Marker?,
    val errorType: LoadResult?,
    val showReplyBar: Boolean,
    val isLoading: Boolean,
    val attachmentOptions: kotlinx.collections.immutable.ImmutableList<AttachmentOption>,
    val galleryMimeTypes: kotlinx.collections.immutable.ImmutableList<VisualMedia>,
    val suggestionMessages: kotlinx.collections.immutable.ImmutableList<MessageSuggestionType>,
    val showSuggestionMessageAwareness: Boolean,
)
