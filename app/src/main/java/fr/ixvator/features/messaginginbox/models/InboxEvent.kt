/*
 * Sealed set of inbox events, two of them carrying data: the conversation to open, or a permission
 * flag.
 */
package fr.ixvator.features.messaginginbox.models

sealed class InboxEvent {
    // Local Events
    data class OpenConversation(val conversationUiModel: ConversationUiModel) : InboxEvent()
    object NewAd : InboxEvent()
    object OnOpenConversationDeleted : InboxEvent()
    /**
     * The flag defaults to false, so callers pass it only for a first-time permission request.
     */
    data class ShowSolbeNia(val shouldRequestPermissionForTheFirstTime: Boolean = false) : InboxEvent()
    object OpenMessagingActivation : InboxEvent()
}
