/*
 * Checks ChangeEmailUseCase's two-step email change. changeEmail sends the new address with a
 * request id and a challenge, and returns the request_id read from the redirect URI in the answer.
 * concludeChangeEmail then sends a challenge and a request id. The repository is a reflective
 * proxy that answers only these two methods, throws for any other, and logs each call as its name
 * plus its arguments. Repository errors must map to the use-case errors of the same name on both
 * steps.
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
class ChangeEmailUseCaseChangeEmailTest {

    /**
     * JUnit 4 creates a fresh instance for each test method, so this log starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    /** A repository whose changeEmail and concludeChangeEmail answer the given results; any other call fails. */
    private fun useCaseAnswering(
        change: ResultOf<ChangeEmail, RepositoryChangeEmailError>,
        conclude: ResultOf<Unit, RepositoryChangeEmailError> = ResultOf.Success(Unit),
    ) = ChangeEmailUseCase(
        Proxy.newProxyInstance(
            AccountRepository::class.java.classLoader,
            arrayOf(AccountRepository::class.java),
        ) { _, method, args ->
            calls += method.name + args.dropLast(1).joinToString(",", "(", ")")
            when (method.name) {
                "changeEmail" -> change
                "concludeChangeEmail" -> conclude
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountRepository
    )

    @Test
    fun `a new email is sent with its request and challenge and gives the next request id`() = runBlocking {
        // The returned id is the request_id query value, "next", not the one sent in.
        val useCase = useCaseAnswering(ResultOf.Success(ChangeEmail("https://auth.example/email?request_id=next")))

        assertEquals(ResultOf.Success("next"), useCase.changeEmail("new@mail.fr", "r1", "c1"))
        // The named arguments are given in swapped order. The log below shows the repository still
        // receives the challenge first and the request id second.
        assertEquals(ResultOf.Success(Unit), useCase.concludeChangeEmail(challenge = "c2", requestId = "r2"))
        assertEquals(listOf("changeEmail(new@mail.fr,r1,c1)", "concludeChangeEmail(c2,r2)"), calls)
    }

    @Test
    fun `a missing request id is technical and repository errors map by name on both steps`() = runBlocking {
        // A ChangeEmail with no URI has no request id to read, so the result is Technical.
        assertEquals(
            ResultOf.Failure(ChangeEmailError.Technical),
            useCaseAnswering(ResultOf.Success(ChangeEmail(null))).changeEmail("new@mail.fr", "r1", "c1"),
        )
        // Each step gets its own distinct error, which shows that changeEmail and
        // concludeChangeEmail each map the repository error they received.
        val failing = useCaseAnswering(
            ResultOf.Failure(RepositoryChangeEmailError.ConflictEmail),
            ResultOf.Failure(RepositoryChangeEmailError.TooManyRequest),
        )
        assertEquals(ResultOf.Failure(ChangeEmailError.ConflictEmail), failing.changeEmail("new@mail.fr", "r1", "c1"))
        assertEquals(ResultOf.Failure(ChangeEmailError.TooManyRequest), failing.concludeChangeEmail("c2", "r2"))
    }
}
