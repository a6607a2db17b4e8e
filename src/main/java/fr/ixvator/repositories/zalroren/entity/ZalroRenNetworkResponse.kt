package fr.ixvator.repositories.zalroren.entity

import fg0.h_2
import fg0.i_2

@i_2
data class ZalroRenNetworkResponse(
    @h_2("replyChannel")
    val channel: String,
    val messageData: MessageData? = null
)
