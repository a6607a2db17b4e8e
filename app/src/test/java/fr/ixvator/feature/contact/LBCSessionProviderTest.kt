/*
 * Checks that a session from LBCSessionProvider reads the static userId and the provider's access
 * token each time its fields are read, so values set after getSession still show, and a null
 * userId reads as an empty id.
 */
package fr.ixvator.feature.contact

import fr.ixvator.libraries.tokenprovider.TokenProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LBCSessionProviderTest {

    private var accessToken: String? = "t1"

    private val tokens = object : TokenProvider {
        override fun setAccessToken(value: String?) { accessToken = value }
        override fun setRefreshToken(value: String?) = Unit
        override fun clearTokens() { accessToken = null }
        override fun getAccessToken(): String? = accessToken
        override fun getRefreshToken(): String? = null
    }

    @After
    fun tearDown() {
        // userId is shared static state; resetting it keeps u1 from leaking into other tests.
        LBCSessionProvider.userId = null
    }

    @Test
    fun `the session reads the current user id and access token on each call, an unknown user as empty`() {
        val session = LBCSessionProvider(tokens).getSession().blockingFirst()
        assertEquals("", session.id)
        LBCSessionProvider.userId = "u1"
        tokens.setAccessToken("t2")
        assertEquals("u1", session.id)
        assertEquals("t2", session.token)
    }
}
