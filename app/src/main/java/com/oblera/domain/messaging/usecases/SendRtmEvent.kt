/*
 * Thin wrapper that forwards typing start and stop signals for a conversation to RtmAgent and
 * returns its Single<Boolean> unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Single

class SendRtmEvent constructor(
    private val rtmAgent: RtmAgent
) {

    fun executeStartTyping(request: ConversationRequest): Single<Boolean> {
        return rtmAgent.sendStartTyping(request)
    }

    fun executeStopTyping(request: ConversationRequest): Single<Boolean> {
        return rtmAgent.sendStopTyping(request)
    }
}
