/*
 * Fetches a user's XMPP credentials from the REST API, sending a freshly built RtmCredentialsBody
 * with the user id, and maps each emitted response to an XmppCredentialsDTO through one shared
 * mapper instance.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class ApiXmppCredentialsDataSource(private val xmppCredentialsApiRest: XmppCredentialsApiRest) : XmppCredentialsDataSource {

    private val xmppCredentialsMapper = XmppCredentialsMapper()

    override fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO> {
        return xmppCredentialsApiRest.getCredentials(
                userId = userId,
                fakeBody = RtmCredentialsBody())
                .map(xmppCredentialsMapper)
    }

}
