package fr.ixvator.repositories.zalroren.entity

import fg0.i_2

@i_2
class MessageData(
    val messageId: String? = null,
    val messageUri: String? = null,
    val conversationId: String? = null
)
