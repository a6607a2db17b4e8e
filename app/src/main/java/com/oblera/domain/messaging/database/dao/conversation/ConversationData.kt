package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel

/**
 * This simple object holds the old version of a conversation in order to check if it has changed
 */
internal data class ConversationData (

        val seed: ConversationModel,
        val updated: ConversationModel
)
