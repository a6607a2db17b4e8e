/*
 * Tests LoginUseCase.finishLoginUser with a repository fake that records each finishLogin argument
 * triple and returns a preset result, while loginUser throws. The use case runs on
 * Dispatchers.Unconfined inside runBlocking, so each call finishes before its assertions. The
 * repository's TrustDevice and Ok map to the use case entities of the same names. Failures keep
 * their case.
 */
package fr.ixvator.usecases.login

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.login.entities.FinishLoginSuccess as RepositoryFinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginSuccess as RepositoryLoginSuccess

class LoginUseCaseFinishLoginUserTest {

    private class FakeLoginRepository(
        private val result: ResultOf<RepositoryFinishLoginSuccess, FinishLoginException>,
    ) : LoginRepository {
        /**
         * One list per call, in argument order, so swapped arguments would show up in the
         * assertion.
         */
        val calls = mutableListOf<List<String>>()
        override suspend fun loginUser(email: String, password: String): ResultOf<RepositoryLoginSuccess, LoginException> =
            throw UnsupportedOperationException()
        override suspend fun finishLogin(requestId: String, challenge: String, secureLoginCookie: String): ResultOf<RepositoryFinishLoginSuccess, FinishLoginException> {
            calls += listOf(requestId, challenge, secureLoginCookie)
            return result
        }
    }

    /**
     * Builds its own fake, so its recorded calls cannot be read; the first test builds its
     * repository inline to check them.
     */
    private fun finish(result: ResultOf<RepositoryFinishLoginSuccess, FinishLoginException>) = runBlocking {
        LoginUseCase(FakeLoginRepository(result), Dispatchers.Unconfined).finishLoginUser("r1", "c1", "cookie")
    }

    @Test
    fun `finishing a login sends its request, challenge and cookie and keeps the trust device step`() {
        val repository = FakeLoginRepository(ResultOf.Success(RepositoryFinishLoginSuccess.TrustDevice))

        val result = runBlocking { LoginUseCase(repository, Dispatchers.Unconfined).finishLoginUser("r1", "c1", "cookie") }

        assertEquals(ResultOf.Success(FinishLoginSuccess.TrustDevice), result)
        assertEquals(listOf(listOf("r1", "c1", "cookie")), repository.calls)
        // The Ok case goes through the helper, since only the mapped result is checked there.
        assertEquals(ResultOf.Success(FinishLoginSuccess.Ok), finish(ResultOf.Success(RepositoryFinishLoginSuccess.Ok)))
    }

    @Test
    fun `finish login failures keep their case`() {
        // Unauthorized and UnsuccessfulLoginException each map to the failure of the same name.
        assertEquals(ResultOf.Failure(FinishLoginFailure.Unauthorized), finish(ResultOf.Failure(FinishLoginException.Unauthorized)))
        assertEquals(
            ResultOf.Failure(FinishLoginFailure.UnsuccessfulLoginException),
            finish(ResultOf.Failure(FinishLoginException.UnsuccessfulLoginException)),
        )
    }
}
