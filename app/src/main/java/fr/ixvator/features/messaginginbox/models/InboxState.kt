/*
 * Four mutually exclusive inbox screen states, each a singleton object that holds no data.
 */
package fr.ixvator.features.messaginginbox.models

sealed class InboxState {
    object Loading : InboxState()
    object Conversations : InboxState()
    object MessagingNotActivated : InboxState()
    object UserIsNotEligible : InboxState()
}
