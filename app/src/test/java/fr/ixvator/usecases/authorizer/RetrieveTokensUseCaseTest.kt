/*
 * Checks RetrieveTokensUseCase. It exchanges a code through the repository and turns the
 * Credentials into Tokens. The anonymous repository returns a fixed result, records each code it
 * is given, and throws on authorize. Credentials without a refresh token give Technical, and a
 * repository Network error stays Network.
 */
package fr.ixvator.usecases.authorizer

import auth.tokens.Tokens
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.authorizer.AuthorizerRepository
import fr.ixvator.repositories.authorizer.entities.Credentials
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import fr.ixvator.repositories.authorizer.entities.AuthorizerError as AuthorizerRepositoryError

class RetrieveTokensUseCaseTest {

    /**
     * Codes are recorded in call order, one per exchange, so a test can check what was passed and
     * how many times.
     */
    private val codes = mutableListOf<String>()

    private fun exchangingTo(result: ResultOf<Credentials, AuthorizerRepositoryError>) = RetrieveTokensUseCase(object : AuthorizerRepository {
        // The code is recorded whatever result is returned.
        override suspend fun exchangeCodeWithToken(code: String) = result.also { codes += code }
        override suspend fun authorize(secureLoginCookie: String): ResultOf<Response<Unit>, AuthorizerRepositoryError> =
            throw UnsupportedOperationException()
    })

    @Test
    fun `the code is exchanged for both tokens`() = runBlocking {
        assertEquals(
            ResultOf.Success(Tokens(accessToken = "access", refreshToken = "refresh")),
            exchangingTo(ResultOf.Success(Credentials(accessToken = "access", refreshToken = "refresh")))("abc"),
        )
        // The code passed to the use case reaches the repository unchanged, and only once.
        assertEquals(listOf("abc"), codes)
    }

    @Test
    fun `credentials without a refresh token are technical and a network failure stays one`() = runBlocking {
        // A null refresh token fails the whole result instead of producing Tokens with a missing
        // field.
        assertEquals(
            ResultOf.Failure(AuthorizerError.Technical),
            exchangingTo(ResultOf.Success(Credentials(accessToken = "access", refreshToken = null)))("abc"),
        )
        // The repository's Network error is carried over to the use case's own Network error.
        assertEquals(ResultOf.Failure(AuthorizerError.Network), exchangingTo(ResultOf.Failure(AuthorizerRepositoryError.Network))("abc"))
    }
}
