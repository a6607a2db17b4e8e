/*
 * Tests LoginUseCase.loginUser against a fake LoginRepository that records email and password
 * pairs and returns a preset result, while finishLogin throws. A complete answer is converted
 * field by field into the use case's LoginSuccess, with the status mapped case by case. A success
 * missing its cookie or its status becomes LoginFailure.Technical. Repository exceptions map to
 * specific failures.
 */
package fr.ixvator.usecases.login

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.login.entities.LoginSuccess as RepositoryLoginSuccess

class LoginUseCaseTest {

    private class FakeLoginRepository(
        private val result: ResultOf<RepositoryLoginSuccess, LoginException>,
    ) : LoginRepository {
        /**
         * Records each call's credentials in order, so the test can check that they reached the
         * repository unchanged.
         */
        val calls = mutableListOf<Pair<String, String>>()
        override suspend fun loginUser(email: String, password: String): ResultOf<RepositoryLoginSuccess, LoginException> {
            calls += email to password
            return result
        }
        override suspend fun finishLogin(requestId: String, challenge: String, secureLoginCookie: String): ResultOf<FinishLoginSuccess, FinishLoginException> =
            throw UnsupportedOperationException()
    }

    private fun login(result: ResultOf<RepositoryLoginSuccess, LoginException>): Pair<FakeLoginRepository, ResultOf<LoginSuccess, LoginFailure>> {
        val repository = FakeLoginRepository(result)
        return repository to runBlocking { LoginUseCase(repository, Dispatchers.Unconfined).loginUser("a@b.fr", "secret") }
    }

    @Test
    fun `a full answer becomes a login success with its status, an unknown status keeping its text`() {
        val (repository, result) = login(
            ResultOf.Success(RepositoryLoginSuccess("https://redirect", RepositoryLoginSuccess.LoginStatus.TwoFactorAuthSMS, "cookie")),
        )

        assertEquals(listOf("a@b.fr" to "secret"), repository.calls)
        assertEquals(ResultOf.Success(LoginSuccess("https://redirect", LoginSuccess.LoginStatus.TwoFactorAuthSMS, "cookie")), result)
        // An Unknown status keeps its raw text "new_status" through the mapping.
        assertEquals(
            ResultOf.Success(LoginSuccess("https://redirect", LoginSuccess.LoginStatus.Unknown("new_status"), "cookie")),
            login(ResultOf.Success(RepositoryLoginSuccess("https://redirect", RepositoryLoginSuccess.LoginStatus.Unknown("new_status"), "cookie"))).second,
        )
    }

    @Test
    fun `an answer missing a part is a technical failure, and a not acceptable answer means the account is soon deleted`() {
        // A null cookie gives Technical even when the status is Ok.
        assertEquals(
            ResultOf.Failure(LoginFailure.Technical),
            login(ResultOf.Success(RepositoryLoginSuccess("https://redirect", RepositoryLoginSuccess.LoginStatus.Ok, null))).second,
        )
        // A null status fails the same way even when a cookie is present.
        assertEquals(
            ResultOf.Failure(LoginFailure.Technical),
            login(ResultOf.Success(RepositoryLoginSuccess("https://redirect", null, "cookie"))).second,
        )
        // NotAcceptable is renamed to AccountSoonToBeDeleted, while TooManyRequest keeps its name.
        assertEquals(ResultOf.Failure(LoginFailure.AccountSoonToBeDeleted), login(ResultOf.Failure(LoginException.NotAcceptable)).second)
        assertEquals(ResultOf.Failure(LoginFailure.TooManyRequest), login(ResultOf.Failure(LoginException.TooManyRequest)).second)
    }
}
