/*
 * Checks AuthorizeAndStoreTokensUseCase. It is built from a TokenProvider and two functions: one
 * turns a login cookie into a code, the other turns that code into Tokens. It saves the tokens
 * only once both steps succeed. The provider is an in-memory object, so the test can read back
 * what was stored.
 */
package fr.ixvator.usecases.authorizer

import auth.tokens.Tokens
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AuthorizeAndStoreTokensUseCaseTest {

    /**
     * One provider per test instance. The failing case runs first, so its null check sees the
     * provider still empty.
     */
    private val tokens = object : TokenProvider {
        var access: String? = null
        var refresh: String? = null
        override fun setAccessToken(value: String?) { access = value }
        override fun setRefreshToken(value: String?) { refresh = value }
        override fun clearTokens() { access = null; refresh = null }
        override fun getAccessToken() = access
        override fun getRefreshToken() = refresh
    }

    @Test
    fun `the tokens are stored once the code is exchanged, and not when authorize fails`() = runBlocking {
        // The second function throws if it is called, which proves a failed authorize stops before
        // the exchange and leaves the tokens unset.
        val failing = AuthorizeAndStoreTokensUseCase(tokens, { ResultOf.Failure(AuthorizerError.Network) }, { error("not called") })
        assertEquals(ResultOf.Failure(AuthorizerError.Network), failing("cookie"))
        assertNull(tokens.getAccessToken())

        // The values chain from step to step: "cookie" becomes "code-cookie", then access token
        // "access-code-cookie". The stored value therefore proves the first step's code reached
        // the second step.
        val useCase = AuthorizeAndStoreTokensUseCase(
            tokens,
            { cookie -> ResultOf.Success("code-$cookie") },
            { code -> ResultOf.Success(Tokens(accessToken = "access-$code", refreshToken = "refresh")) }
        )
        assertEquals(ResultOf.Success(Unit), useCase("cookie"))
        assertEquals("access-code-cookie", tokens.getAccessToken())
        assertEquals("refresh", tokens.getRefreshToken())
    }
}
