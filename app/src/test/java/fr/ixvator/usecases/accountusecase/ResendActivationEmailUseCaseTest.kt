/*
 * Checks ResendActivationEmailUseCase. A resend that succeeds passes through as success. A
 * repository Network error stays Network, and a Mapping error becomes Technical. The resend helper
 * builds a repository proxy that accepts only a resend for one address, runs the use case to
 * completion, and returns its result.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.usecases.accountusecase.exceptions.ResendEmailException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResendActivationEmailUseCaseTest {

    /** A repository that only resends to "ana@mail.fr", with the given answer. */
    private fun resend(answer: ResultOf<Unit, AccountRepositoryError>) = runBlocking {
        // check throws IllegalStateException with the method name if any other method is called or
        // a different email is passed. args[0] is the email; the Continuation comes after it.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, args ->
            check(method.name == "resendActivationEmail" && args[0] == "ana@mail.fr") { method.name }
            answer
        } as AccountRepository
        ResendActivationEmailUseCase(repository).resendActivationEmail("ana@mail.fr")
    }

    @Test
    fun `a sent email succeeds and repository errors become network or technical ones`() {
        assertEquals(ResultOf.Success(Unit), resend(ResultOf.Success(Unit)))
        assertEquals(ResultOf.Failure(ResendEmailException.Network), resend(ResultOf.Failure(AccountRepositoryError.Network)))
        // A Mapping error has no counterpart of the same name and is reported as Technical.
        assertEquals(ResultOf.Failure(ResendEmailException.Technical), resend(ResultOf.Failure(AccountRepositoryError.Mapping)))
    }
}
