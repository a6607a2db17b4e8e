/*
 * Opens and closes the RTM session through RtmAgent: connect calls onLogin with no result, and
 * disconnect returns the logout Observable.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class ConnectToRtm (private val rtmAgent: RtmAgent) {

    fun connect() {
        rtmAgent.onLogin()
    }

    fun disconnect(): Observable<Boolean> {
        return rtmAgent.onLogout()
    }

}
