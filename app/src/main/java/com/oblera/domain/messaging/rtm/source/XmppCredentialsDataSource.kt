/*
 * Per-user XMPP credentials source; populate and clear do nothing by default, so implementations
 * override them as needed.
 */
package com.oblera.domain.messaging.rtm.source

import io.reactivex.Observable

interface XmppCredentialsDataSource {
    fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO>
    fun populate(credentialsDTO: XmppCredentialsDTO) {

    }

    fun clear() {

    }
}
