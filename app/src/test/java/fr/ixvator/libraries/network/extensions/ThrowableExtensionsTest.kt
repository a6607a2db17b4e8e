/*
 * Checks which throwables mightBeRelatedToAdBlockers counts as possible blocker effects: host
 * lookup, timeout and TLS handshake failures always, plain IOExceptions only for set messages.
 */
package fr.ixvator.libraries.network.extensions

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThrowableExtensionsTest {

    @Test
    fun `connection and tls failures might come from an ad blocker`() {
        assertTrue(UnknownHostException("host").mightBeRelatedToAdBlockers())
        assertTrue(SocketTimeoutException().mightBeRelatedToAdBlockers())
        assertTrue(SSLHandshakeException("handshake").mightBeRelatedToAdBlockers())
    }

    @Test
    fun `plain io failures count only for the known messages`() {
        assertTrue(IOException("closed").mightBeRelatedToAdBlockers())
        assertTrue(IOException("Unexpected response code for CONNECT: 403").mightBeRelatedToAdBlockers())
        // The message match is case sensitive, an IOException with no message does not match, and
        // the same text on a non-IO exception does not either.
        assertFalse(IOException("Closed").mightBeRelatedToAdBlockers())
        assertFalse(IOException().mightBeRelatedToAdBlockers())
        assertFalse(IllegalStateException("closed").mightBeRelatedToAdBlockers())
    }
}
