package com.oblera.domain.messaging

import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Observable
import io.reactivex.Single

interface RtmAgent {
    /**
     * Allows to connect to the RtmClient once we get a Login request
     */
    fun onLogin()

    /**
     * Allows to disconnect from the RtmClient
     */
    fun onLogout(): Observable<Boolean>

    /**
     * Typing notifications are sent for the conversation identified by the request; the Single
     * reports the outcome.
     */
    fun sendStartTyping(request: ConversationRequest): Single<Boolean>

    fun sendStopTyping(request: ConversationRequest): Single<Boolean>

}
