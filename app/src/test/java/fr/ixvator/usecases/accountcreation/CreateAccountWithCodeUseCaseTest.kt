/*
 * Verifies that the account-creation use case reads client_id and request_id from the redirect URI
 * in the repository's response. A URI missing either id, or a null URI, gives a technical failure,
 * and a repository failure is mapped to the matching use-case exception. The fake repository
 * returns a fixed creation result and fails if the conclusion step is called.
 */
package fr.ixvator.usecases.accountcreation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountcreation.AccountCreationRepository
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCode
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CreateAccountWithCodeUseCaseTest {

    /**
     * Builds the use case on a fake repository and invokes it directly with fixed credentials;
     * runBlocking lets the suspend call finish inside the test.
     */
    private fun create(result: ResultOf<CreateAccountWithCodeResponse, CreateAccountError>) = runBlocking {
        CreateAccountWithCodeUseCase(object : AccountCreationRepository {
            override suspend fun concludeAccountCreation(challenge: String, requestId: String, clientId: String):
                ResultOf<Response<Unit>, CreateAccountError> = error("not called")
            override suspend fun createAccountWithCode(email: String, pseudo: String, password: String, isPartnerChecked: Boolean) = result
        })("jean@example.org", "jean", "secret", isPartnerChecked = false)
    }

    @Test
    fun `the client and request ids are read from the redirect uri, and a missing one is technical`() {
        assertEquals(
            ResultOf.Success(CreateAccountWithCode("app", "r-1")),
            create(ResultOf.Success(CreateAccountWithCodeResponse("https://auth.example.org/code?client_id=app&request_id=r-1")))
        )
        // request_id is absent, so the use case cannot read both ids and reports a technical
        // failure.
        assertEquals(
            ResultOf.Failure(CreateAccountWithCodeException.TechnicalException),
            create(ResultOf.Success(CreateAccountWithCodeResponse("https://auth.example.org/code?client_id=app")))
        )
        assertEquals(ResultOf.Failure(CreateAccountWithCodeException.TechnicalException), create(ResultOf.Success(CreateAccountWithCodeResponse(null))))
        // The repository's already-exists error must keep its meaning rather than collapse into a
        // technical failure.
        assertEquals(
            ResultOf.Failure(CreateAccountWithCodeException.AccountAlreadyExistException),
            create(ResultOf.Failure(CreateAccountError.AccountAlreadyExist))
        )
    }
}
