/*
 * Failure result for a batch deletion, holding the ids that failed.
 */
package fr.ixvator.domains.messaging.deleteconversations.models

data class DeleteConversationsError(val failedConversationIds: List<String>)
