/*
 * Function object that builds a new default LoadConversationsResult on every invocation.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult

private object InitialLoadConversationsResult : () -> LoadConversationsResult {

    override fun invoke(): LoadConversationsResult = LoadConversationsResult()
}
