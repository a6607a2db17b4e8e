/*
 * Tests toInitSuccess on a repository InitSuccess. When client_id appears more than once, the
 * first one is taken and percent-decoded, and a redirect URI without it is expected to throw
 * IllegalArgumentException.
 */
package fr.ixvator.usecases.credentialspart.internal.mappers

import fr.ixvator.repositories.credentialspartrepository.InitSuccess as RepoInitSuccess
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialsMappersTest {

    @Test
    fun `client id is the redirect uri's first client_id parameter`() {
        // The value "ab%2Bc" decodes to "ab+c", so a literal plus sign survives, and the later
        // client_id=z is ignored.
        val repo = RepoInitSuccess("cred", "https://auth.example/authorize?state=x&client_id=ab%2Bc&client_id=z", "req")
        assertEquals(InitSuccess(credentialId = "cred", clientId = "ab+c", requestId = "req"), repo.toInitSuccess())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a redirect uri without client_id fails`() {
        RepoInitSuccess("cred", "https://auth.example/authorize?state=x", "req").toInitSuccess()
    }
}
