/*
 * Tests IdentityInformationSuccessMapper. Its Configuration is a dynamic proxy that answers
 * getAuthenticationClientId with "pro-client" and throws for any other method, so the test also
 * proves that the mapper reads no other configuration value. The e-mail callback request id is
 * expected to pass through unchanged, and the template is expected to be null.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class IdentityInformationSuccessMapperTest {

    /** Only the authentication client id is read from the configuration. */
    private val configuration = Proxy.newProxyInstance(Configuration::class.java.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
        require(method.name == "getAuthenticationClientId") { "unexpected ${method.name}" }
        "pro-client"
    } as Configuration

    /**
     * Any call to a proxy method other than getAuthenticationClientId fails the require, which
     * makes this test fail too.
     */
    @Test
    fun `the e-mail request id is kept and the client id comes from the configuration, without template`() {
        assertEquals(
            IdentityInformationSuccess(requestId = "req-7", clientId = "pro-client", template = null),
            IdentityInformationSuccessMapper(configuration).mapInitEmailSuccessToIdentityInformationSuccess(EmailCodeCallbackRequestId("req-7")),
        )
    }
}
