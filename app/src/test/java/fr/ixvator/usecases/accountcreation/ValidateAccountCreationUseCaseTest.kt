/*
 * Verifies that validating account creation succeeds only when the repository returns a 302
 * response whose location carries success=true. In that case the result is the Set-Cookie line for
 * the secure login cookie, picked from several cookies. A false success, a missing location or
 * another status code gives a technical failure, and a repository network error becomes the
 * network exception.
 */
package fr.ixvator.usecases.accountcreation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountcreation.AccountCreationRepository
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import fr.ixvator.usecases.accountcreation.mapper.ValidateAccountCreation
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ValidateAccountCreationUseCaseTest {

    /**
     * The fake answers only the conclusion step; calling account creation throws.
     */
    private fun repository(result: ResultOf<Response<Unit>, CreateAccountError>) = object : AccountCreationRepository {
        override suspend fun concludeAccountCreation(challenge: String, requestId: String, clientId: String) = result
        override suspend fun createAccountWithCode(email: String, pseudo: String, password: String, isPartnerChecked: Boolean):
            ResultOf<CreateAccountWithCodeResponse, CreateAccountError> = error("not called")
    }

    /**
     * Builds a raw OkHttp response with the given code, an optional location header and two
     * Set-Cookie headers, only the second of which starts with __Secure-Login.
     */
    private fun redirect(code: Int, location: String?): ResultOf<Response<Unit>, CreateAccountError> {
        val raw = okhttp3.Response.Builder()
            .request(Request.Builder().url("https://auth.example.org/code").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("")
            .apply { location?.let { header("location", it) } }
            .addHeader("Set-Cookie", "session=1; Path=/")
            .addHeader("Set-Cookie", "__Secure-Login=abc; Path=/; Secure")
            .build()
        // Retrofit's Response.error accepts this raw response because neither 302 nor 400 is a 2xx
        // code.
        return ResultOf.Success(Response.error("".toResponseBody(), raw))
    }

    /**
     * Runs the use case with a fixed code, request id and client id.
     */
    private fun validate(result: ResultOf<Response<Unit>, CreateAccountError>) =
        runBlocking { ValidateAccountCreationUseCase(repository(result))("123456", "req", "client") }

    @Test
    fun `a successful redirect gives the secure login cookie`() {
        // The expected value is the whole Set-Cookie header line with its attributes, not only the
        // cookie's value.
        assertEquals(
            ResultOf.Success(ValidateAccountCreation("__Secure-Login=abc; Path=/; Secure")),
            validate(redirect(302, "app://callback?success=true"))
        )
    }

    @Test
    fun `a redirect without success, a missing location or another code is technical, a repository error is mapped`() {
        assertEquals(ResultOf.Failure(CreateAccountWithCodeException.TechnicalException), validate(redirect(302, "app://callback?success=false")))
        assertEquals(ResultOf.Failure(CreateAccountWithCodeException.TechnicalException), validate(redirect(302, null)))
        // The 400 response carries a success location, but 400 is not the expected redirect code,
        // so the result is still technical.
        assertEquals(ResultOf.Failure(CreateAccountWithCodeException.TechnicalException), validate(redirect(400, "app://callback?success=true")))
        assertEquals(ResultOf.Failure(CreateAccountWithCodeException.NetworkException), validate(ResultOf.Failure(CreateAccountError.Network)))
    }
}
