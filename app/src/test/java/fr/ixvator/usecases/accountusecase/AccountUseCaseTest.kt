/*
 * Checks AccountUseCase on two paths. A password change is forwarded to the repository and its
 * failure is renamed. A read failure becomes a ReadAccountException with an ErrorType. unused()
 * builds a reflective proxy that throws on every call. FakeRepository hands all AccountRepository
 * members to such a proxy except readAccount and modifyPassword. useCase passes a second unused
 * proxy to the constructor, so any call the tested path makes to that collaborator fails the test.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.account.Account
import fr.ixvator.feature.account.exceptions.ReadAccountException
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.AccountError
import fr.ixvator.usecases.accountusecase.entities.PasswordModificationFailure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy
import fr.ixvator.repositories.account.entities.PasswordModificationFailure as RepositoryPasswordModificationFailure

class AccountUseCaseTest {

    /**
     * The type is reified so T::class.java is known at runtime. The proxy implements only T, so T
     * must be an interface or newProxyInstance throws. toString, equals and hashCode also go
     * through the handler, so they throw too.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not used")
        } as T

    /**
     * Reading fails as Technical by default and modifying succeeds, so each test overrides only
     * the answer it checks.
     */
    private class FakeRepository(
        private val read: ResultOf<Account, AccountError> = ResultOf.Failure(AccountError.Technical(IOException())),
        private val modify: ResultOf<Unit, RepositoryPasswordModificationFailure> = ResultOf.Success(Unit),
        unused: AccountRepository,
    ) : AccountRepository by unused {
        val passwordCalls = mutableListOf<Triple<Boolean, String, String>>()
        override suspend fun readAccount() = read
        /**
         * Arguments are recorded whether the configured result is a success or a failure.
         */
        override suspend fun modifyPassword(deleteOtherSessions: Boolean, currentPassword: String, newPassword: String) =
            modify.also { passwordCalls += Triple(deleteOtherSessions, currentPassword, newPassword) }
    }

    /**
     * The second constructor argument is a throwing proxy of whatever type the constructor
     * expects, inferred from the call.
     */
    private fun useCase(repository: AccountRepository) = AccountUseCase(repository, unused())

    @Test
    fun `a password change reaches the repository and its failure keeps its name`() = runBlocking {
        val repository = FakeRepository(unused = unused())
        assertEquals(ResultOf.Success(Unit), useCase(repository).modifyPassword(true, "old", "new"))
        assertEquals(listOf(Triple(true, "old", "new")), repository.passwordCalls)

        // The repository's SamePassword failure must come out as the use-case failure of the same
        // name.
        val refused = FakeRepository(modify = ResultOf.Failure(RepositoryPasswordModificationFailure.SamePassword), unused = unused())
        assertEquals(
            ResultOf.Failure(PasswordModificationFailure.SamePassword),
            useCase(refused).modifyPassword(false, "same", "same"),
        )
    }

    @Test
    fun `a technical read failure is a protocol error and a network one a communication error`() = runBlocking {
        // Each lookup runs its own runBlocking. It casts the result to Failure, so an unexpected
        // Success fails the test with a ClassCastException.
        fun errorTypeOf(error: AccountError) = runBlocking {
            val result = useCase(FakeRepository(read = ResultOf.Failure(error), unused = unused())).readAccount()
            ((result as ResultOf.Failure<ReadAccountException>).value).errorType
        }

        // A Technical error, here wrapping an IllegalStateException, maps to ERROR_PROTOCOL, while
        // a Network error maps to ERROR_COMMUNICATION.
        assertEquals(ErrorType.ERROR_PROTOCOL, errorTypeOf(AccountError.Technical(IllegalStateException())))
        assertEquals(ErrorType.ERROR_COMMUNICATION, errorTypeOf(AccountError.Network(IOException())))
    }
}
