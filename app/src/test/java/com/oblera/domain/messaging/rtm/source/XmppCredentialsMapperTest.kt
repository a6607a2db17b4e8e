/*
 * Checks that XmppCredentialsMapper turns one user's API result into an XmppCredentialsDTO, using
 * a fixed clock so the times are predictable. The domain is taken from the part of the JID after
 * "@", the token becomes the password, and a port of 0 falls back to the mapper's default port.
 * The delay in seconds decides waitUntil, isDelay, hasConversations and isCached.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.base.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class XmppCredentialsMapperTest {

    /**
     * The clock always answers 1_000_000 ms, so a 30 s delay gives waitUntil 1_000_000 + 30 * 1000
     * = 1_030_000.
     */
    private val mapper = XmppCredentialsMapper(object : TimeProvider {
        override fun getTime() = 1_000_000L
    })

    private fun map(delaySeconds: Long, port: Int = 5222) = mapper.apply(
        XmppCredentialsApiResult(XmppCredentialsApiResultUser("u-1", "site", "secret", "u-1@chat.example.com", delaySeconds, port)),
    )

    @Test
    fun `credentials keep the JID's domain, the token as password and the given port`() {
        assertEquals(
            XmppCredentialsDTO(
                id = "u-1", site = "site", password = "secret", domain = "chat.example.com", waitUntil = 0L,
                isDelay = false, hasConversations = true, xmppPort = 5222, isCached = true,
            ),
            map(0L),
        )
        assertEquals(XmppCredentialsMapper.DEFAULT_XMPP_PORT, map(0L, port = 0).xmppPort)
    }

    @Test
    fun `a positive delay waits from now, and -1 means not cached`() {
        val delayed = map(30L)
        assertEquals(1_030_000L, delayed.waitUntil)
        assertEquals(true to false, delayed.isDelay to delayed.hasConversations)
        // A delay of -1 is expected to give an uncached result, with waitUntil 0 and both flags
        // false.
        val uncached = map(-1L)
        assertEquals(false, uncached.isCached)
        assertEquals(0L, uncached.waitUntil)
        assertEquals(false to false, uncached.isDelay to uncached.hasConversations)
    }
}
