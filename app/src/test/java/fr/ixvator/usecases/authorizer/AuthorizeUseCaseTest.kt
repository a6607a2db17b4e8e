/*
 * Checks AuthorizeUseCase. It calls the repository's authorize with a cookie and reads the code
 * query parameter from the location header of the response. A response without that header gives
 * Technical. The anonymous repository answers authorize with a fixed response and throws on
 * exchangeCodeWithToken.
 */
package fr.ixvator.usecases.authorizer

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.authorizer.AuthorizerRepository
import fr.ixvator.repositories.authorizer.entities.Credentials
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import fr.ixvator.repositories.authorizer.entities.AuthorizerError as AuthorizerRepositoryError

class AuthorizeUseCaseTest {

    private fun authorizedWith(response: Response<Unit>) = AuthorizeUseCase(object : AuthorizerRepository {
        override suspend fun authorize(secureLoginCookie: String): ResultOf<Response<Unit>, AuthorizerRepositoryError> =
            ResultOf.Success(response)
        override suspend fun exchangeCodeWithToken(code: String): ResultOf<Credentials, AuthorizerRepositoryError> =
            throw UnsupportedOperationException()
    })

    @Test
    fun `the code comes from the redirect location, a redirect without one is a technical error`() = runBlocking {
        assertEquals(
            ResultOf.Success("abc"),
            authorizedWith(Response.success(Unit, headersOf("location", "app://callback?state=s&code=abc")))("cookie"),
        )
        // A successful response with no headers has no location to parse, so the result is
        // Technical.
        assertEquals(
            ResultOf.Failure(AuthorizerError.Technical),
            authorizedWith(Response.success(Unit))("cookie"),
        )
    }
}
