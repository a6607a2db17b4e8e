/*
 * Tests the account creation repository against a fake API that records its arguments and can
 * throw a given failure. On success, creation wraps the typed fields into a request and returns
 * the API's response. Conclusion sends the app callback uri for both redirects. With an HTTP 422,
 * only creation parses the body into field errors; conclusion maps the same failure to Technical.
 */
package fr.ixvator.repositories.accountcreation

import com.google.gson.Gson
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeRequest
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AccountCreationRepositoryImplTest {

    /**
     * Each call records its arguments in order, then throws the given failure if there is one,
     * otherwise succeeds.
     */
    private class FakeApi(private val failure: Throwable? = null) : AccountCreationApiService {
        val calls = mutableListOf<Any>()
        override suspend fun concludeCreateAccount(
            challenge: String,
            requestId: String,
            successRedirectUri: String,
            errorRedirectUri: String,
            clientId: String,
            purpose: String,
        ): Response<Unit> {
            // purpose is not recorded, so the test does not pin its value.
            calls.add(listOf(challenge, requestId, successRedirectUri, errorRedirectUri, clientId))
            failure?.let { throw it }
            return Response.success(Unit)
        }
        override suspend fun createAccountWithCode(clientID: String, body: CreateAccountWithCodeRequest): CreateAccountWithCodeResponse {
            calls += body
            failure?.let { throw it }
            return CreateAccountWithCodeResponse(redirectUri = "next")
        }
    }

    @Test
    fun `an account is created with the typed fields then concluded on the app callback uri`() = runBlocking {
        val api = FakeApi()
        // The second argument is the prefix of the callback uri expected below.
        val repository = AccountCreationRepositoryImpl(api, "com.example.app", Gson())

        val created = repository.createAccountWithCode("a@b.fr", "bob", "secret", isPartnerChecked = true)
        val concluded = repository.concludeAccountCreation("challenge", "request", "client")

        assertEquals(ResultOf.Success(CreateAccountWithCodeResponse("next")), created)
        assertTrue(concluded is ResultOf.Success)
        // Creation puts the typed fields into the request as password, partner flag, then name
        // before email; conclusion uses the same callback uri for success and error.
        assertEquals(
            listOf(
                CreateAccountWithCodeRequest(1, "secret", true, CreateAccountWithCodeRequest.PersonalData("bob", "a@b.fr")),
                listOf("challenge", "request", "com.example.app.lbc-connect:/codecallback", "com.example.app.lbc-connect:/codecallback", "client"),
            ),
            api.calls,
        )
    }

    @Test
    fun `only the creation reads the field errors of a 422`() = runBlocking {
        // A 422 body with a single email field error, in the shape the creation path parses.
        val body = """{"errors":{"email":{"code":"ERR_EMAIL","wording":"Invalid email"}}}"""
        val repository = AccountCreationRepositoryImpl(
            FakeApi(HttpException(Response.error<Any>(422, body.toResponseBody()))),
            "com.example.app",
            Gson(),
        )

        val created = repository.createAccountWithCode("a@b.fr", "bob", "secret", isPartnerChecked = false)

        // On creation, the 422 body is parsed into a FormError.
        assertTrue((created as ResultOf.Failure).value is CreateAccountError.FormError)
        // The same 422 on conclusion is mapped to Technical, so field errors are read only on the
        // creation path.
        assertEquals(ResultOf.Failure(CreateAccountError.Technical), repository.concludeAccountCreation("c", "r", "client"))
    }
}
