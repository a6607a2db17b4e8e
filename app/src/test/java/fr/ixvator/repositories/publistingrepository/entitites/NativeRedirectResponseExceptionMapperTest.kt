/*
 * Checks toNativeRedirectResponse: a MalformedURLException, an IllegalArgumentException and any
 * other throwable each get a fixed message. For the malformed URL, the original exception is kept
 * as the cause, checked by identity.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import java.net.MalformedURLException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NativeRedirectResponseExceptionMapperTest {

    @Test
    fun `a bad url, a missing value and any other failure get their own message and keep the cause`() {
        val malformed = MalformedURLException("no protocol")
        val exception = malformed.toNativeRedirectResponse()
        assertEquals("The URL is malformed", exception.message)
        assertSame(malformed, exception.cause)

        assertEquals("The required value is null", IllegalArgumentException().toNativeRedirectResponse().message)
        assertEquals("An Error occurred", IllegalStateException().toNativeRedirectResponse().message)
    }
}
