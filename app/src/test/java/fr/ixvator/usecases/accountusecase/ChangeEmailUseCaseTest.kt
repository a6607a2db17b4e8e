/*
 * Checks ChangeEmailUseCase.initChangeEmail. The result is the request_id read from the redirect
 * URI in the repository's answer. A URI without one gives Technical, and a repository failure
 * becomes the use-case error of the same name. The repository proxy answers only initChangeEmail
 * and throws for any other method.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.ChangeEmail
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import fr.ixvator.repositories.account.errors.ChangeEmailError as RepositoryChangeEmailError

@RunWith(RobolectricTestRunner::class)
class ChangeEmailUseCaseTest {

    /** A repository whose initChangeEmail answers [result]; any other call fails the test. */
    private fun useCaseAnswering(result: ResultOf<ChangeEmail, RepositoryChangeEmailError>) = ChangeEmailUseCase(
        Proxy.newProxyInstance(
            AccountRepository::class.java.classLoader,
            arrayOf(AccountRepository::class.java),
        ) { _, method, _ ->
            if (method.name == "initChangeEmail") result else throw UnsupportedOperationException(method.name)
        } as AccountRepository
    )

    @Test
    fun `the request id comes from the redirect uri, a missing one is technical and repository errors map by name`() = runBlocking {
        // request_id is found even when it is not the first query parameter:
        // "client_id=app&request_id=abc" gives "abc".
        assertEquals(
            ResultOf.Success("abc"),
            useCaseAnswering(ResultOf.Success(ChangeEmail("https://auth.example/email?client_id=app&request_id=abc")))
                .initChangeEmail(),
        )
        // A URI with no query at all gives Technical rather than an exception.
        assertEquals(
            ResultOf.Failure(ChangeEmailError.Technical),
            useCaseAnswering(ResultOf.Success(ChangeEmail("https://auth.example/email"))).initChangeEmail(),
        )
        // The repository's ConflictEmail comes out under the same name.
        assertEquals(
            ResultOf.Failure(ChangeEmailError.ConflictEmail),
            useCaseAnswering(ResultOf.Failure(RepositoryChangeEmailError.ConflictEmail)).initChangeEmail(),
        )
    }
}
