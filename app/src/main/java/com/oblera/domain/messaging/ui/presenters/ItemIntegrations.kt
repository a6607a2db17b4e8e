/*
 * Holds a conversation model with an unblocked-user-and-available-network flag.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.database.model.ConversationModel

internal class ItemIntegrations(
    val conversationModel: ConversationModel,
    val isUnblockedUserAndAvailableNetwork: Boolean
)
