/*
 * No-op RtmAgent. onLogin does nothing, and the logout and typing calls emit true at once without
 * any side effect, so callers can chain on them as if each action succeeded.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Observable
import io.reactivex.Single

class NullRtmAgent : RtmAgent {

    override fun onLogin() {
        // nothing to do here.
    }

    override fun onLogout(): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }

    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }
}
