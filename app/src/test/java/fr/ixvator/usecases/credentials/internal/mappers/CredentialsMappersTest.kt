/*
 * Tests two credential mappers. toInitPhoneNumberSuccess reads client_id from the query of the
 * redirect URI and percent-decodes it. The test expects an IllegalArgumentException when the
 * parameter, the URI or the request id is missing. toFinalizeAccountCreationSuccess depends only
 * on the cookie, and it treats a null or an empty cookie the same way.
 */
package fr.ixvator.usecases.credentials.internal.mappers

import fr.ixvator.repositories.credentials.entities.finalize.FinalizeAccountCreationSuccess
import fr.ixvator.repositories.credentials.entities.initphonenumber.InitPhoneNumberSuccess
import fr.ixvator.usecases.credentials.entities.finalize.FinalizeAccountCreation
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialsMappersTest {

    @Test
    fun `the client id is read from the redirect uri and a missing one fails`() {
        // Decoding turns "my%20app" into "my app", and the other query parameter, state, is
        // ignored.
        val success = InitPhoneNumberSuccess("app://callback?state=x&client_id=my%20app", "req-1").toInitPhoneNumberSuccess()
        assertEquals("my app", success.clientId)
        assertEquals("req-1", success.requestId)

        listOf(
            InitPhoneNumberSuccess("app://callback?state=x", "req-1"),
            InitPhoneNumberSuccess(null, "req-1"),
            InitPhoneNumberSuccess("app://callback?client_id=abc", null),
        ).forEach {
            // runCatching catches the throw, and the exact class is compared, so a subclass of
            // IllegalArgumentException would not pass.
            assertEquals(IllegalArgumentException::class.java, runCatching { it.toInitPhoneNumberSuccess() }.exceptionOrNull()?.javaClass)
        }
    }

    @Test
    fun `a null or empty cookie is a missing cookie`() {
        // The URI is null here and the result still succeeds, because only the cookie decides the
        // outcome.
        assertEquals(
            FinalizeAccountCreation.Success("cookie"),
            FinalizeAccountCreationSuccess(null, "cookie").toFinalizeAccountCreationSuccess()
        )
        assertEquals(FinalizeAccountCreation.MissingSecureLoginCookie, FinalizeAccountCreationSuccess("uri", "").toFinalizeAccountCreationSuccess())
        // Empty and null cookies both come out as MissingSecureLoginCookie.
        assertEquals(FinalizeAccountCreation.MissingSecureLoginCookie, FinalizeAccountCreationSuccess("uri", null).toFinalizeAccountCreationSuccess())
    }
}
