/*
 * Checks that SecureStateGenerator, fed a SecureRandom, returns a different state string on each
 * call, written in the URL-safe Base64 alphabet without padding.
 */
package fr.ixvator.connect.internal.utils

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.SecureRandom

@RunWith(RobolectricTestRunner::class)
class SecureStateGeneratorTest {

    @Test
    fun `each state is a new 128 bit value that fits in a url unescaped`() {
        val generator = SecureStateGenerator(SecureRandom())

        val first = generator.next()
        val second = generator.next()

        // Twenty-two characters of six bits each give 132 bits, enough to hold 128 bits. The
        // alphabet has no '+', '/' or '=', so the value needs no escaping in a URL.
        assertTrue(first, Regex("[A-Za-z0-9_-]{22}").matches(first))
        assertNotEquals(first, second)
    }
}
