/*
 * Singleton success marker for a batch deletion; it carries no data.
 */
package fr.ixvator.domains.messaging.deleteconversations.models

object DeleteConversationsSuccess
