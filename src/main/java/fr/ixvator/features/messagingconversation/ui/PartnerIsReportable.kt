/*
 * Asks the report use case whether the conversation partner can be reported, and treats any
 * non-success result as false.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.resultof.successOrDefault

private suspend fun ConversationViewModelImplOld.partnerIsReportable(conversation: Conversation): Boolean {
    return reportUseCase
        .isReportable(conversation.partner.id)
        .successOrDefault(default = false)
}
