/*
 * Requests state details for the conversation's partner; whatever the call returns is dropped.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.libraries.messagingcore.Conversation

private suspend fun ConversationViewModelImplOld.partnerStateAsync(conversation: Conversation) {
    getPartnerStateDetails(conversation.partner)
}
