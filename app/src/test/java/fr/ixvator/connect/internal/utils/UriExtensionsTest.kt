/*
 * Exercises the Uri extensions addParameters and getBaseUri under Robolectric, which supplies a
 * working android.net.Uri parser.
 */
package fr.ixvator.connect.internal.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriExtensionsTest {

    @Test
    fun addsParametersToACopyOfTheUri() {
        val uri = Uri.parse("https://auth.example.com/authorize?client_id=app")

        val result = uri.addParameters(mapOf("state" to "a b", "nonce" to "n1"))

        // New values are percent-encoded, so the space in "a b" becomes %20. They follow the
        // existing client_id in the map's order.
        assertEquals("https://auth.example.com/authorize?client_id=app&state=a%20b&nonce=n1", result.toString())
        // The receiver is unchanged, because addParameters builds and returns a new Uri.
        assertEquals("https://auth.example.com/authorize?client_id=app", uri.toString())
    }

    @Test
    fun baseUriKeepsWhatTheUriHasOfSchemeAndAuthority() {
        assertEquals("https://www.example.com", Uri.parse("https://www.example.com/test?hello=world").getBaseUri().toString())
        // An opaque mailto Uri has a scheme but no authority, so only "mailto:" is kept. A
        // relative path has neither, so it gives an empty string.
        assertEquals("mailto:", Uri.parse("mailto:someone@example.com").getBaseUri().toString())
        assertEquals("", Uri.parse("relative/path").getBaseUri().toString())
    }
}
