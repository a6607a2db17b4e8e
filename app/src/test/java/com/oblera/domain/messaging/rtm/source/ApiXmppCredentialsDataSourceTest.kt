/*
 * Checks that ApiXmppCredentialsDataSource asks the API for the given user's credentials and maps
 * the answer into the credentials it emits.
 */
package com.oblera.domain.messaging.rtm.source

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ApiXmppCredentialsDataSourceTest {

    @Test
    fun `the xmpp credentials of the user come from the api with the domain of the jid`() {
        val users = mutableListOf<String>()
        val api = object : XmppCredentialsApiRest {
            override fun getCredentials(userId: String, fakeBody: RtmCredentialsBody): Observable<XmppCredentialsApiResult> {
                users += userId
                return Observable.just(
                    XmppCredentialsApiResult(XmppCredentialsApiResultUser("id-1", "site", "secret", "id-1@chat.example", xmppPort = 0))
                )
            }
        }

        val credentials = ApiXmppCredentialsDataSource(api).getXmppCredentials("user-7").blockingFirst()

        // One API call per read, with the user id exactly as given.
        assertEquals(listOf("user-7"), users)
        assertEquals("chat.example", credentials.domain)
        assertEquals("secret", credentials.password)
        // A port of 0 in the answer comes back as 5227.
        assertEquals(5227, credentials.xmppPort)
        assertFalse(credentials.isDelay)
    }
}
