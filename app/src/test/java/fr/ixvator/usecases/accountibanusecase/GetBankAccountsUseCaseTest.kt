/*
 * Checks how GetBankAccountsUseCase turns the escrow repository's answer into bank accounts or
 * errors. The use case is called as a function. FakeEscrowAccountRepository returns one fixed
 * result and records each user id it is asked for. The first test covers the success mapping,
 * where a null owner becomes an empty name. The second covers three failures: a null user id,
 * which is Technical and never reaches the repository; an account without its footprint, which is
 * Technical; and a repository Network failure, which stays Network.
 */
package fr.ixvator.usecases.accountibanusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.usecases.accountibanusecase.model.BankAccount
import fr.ixvator.usecases.accountibanusecase.model.GetBankAccountsError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetBankAccountsUseCaseTest {

    private class FakeEscrowAccountRepository(
        private val accounts: ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError>,
    ) : EscrowAccountRepository {
        /**
         * Ids are recorded in call order, so a test can prove the repository was asked exactly
         * once, or never.
         */
        val users = mutableListOf<String>()
        override suspend fun getBankAccounts(userId: String): ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError> {
            users += userId
            return accounts
        }
        override suspend fun getRequiredFields(userId: String) = TODO()
        override suspend fun getAccountHolderStatus(userId: String) = TODO()
    }

    @Test
    fun `the user's accounts are read and a missing owner becomes empty`() = runBlocking {
        val repository = FakeEscrowAccountRepository(
            ResultOf.Success(listOf(BankAccountResponse("1", "Jean", "FR76****1234"), BankAccountResponse("2", null, "FR76****9876"))),
        )

        assertEquals(
            ResultOf.Success(listOf(BankAccount("Jean", "FR76****1234"), BankAccount("", "FR76****9876"))),
            GetBankAccountsUseCase("u1", repository)(),
        )
        // A single "u1" shows the use case asked once, with the id it was built with.
        assertEquals(listOf("u1"), repository.users)
    }

    @Test
    fun `no user, an account without footprint and a network failure are reported`() = runBlocking {
        val unused = FakeEscrowAccountRepository(ResultOf.Success(emptyList()))
        assertEquals(ResultOf.Failure(GetBankAccountsError.Technical), GetBankAccountsUseCase(null, unused)())
        // The list is still empty, so a null user is rejected before any repository call.
        assertEquals(emptyList<String>(), unused.users)

        // The only account lacks its footprint, and the whole call fails as Technical instead of
        // returning an empty list.
        val noFootprint = FakeEscrowAccountRepository(ResultOf.Success(listOf(BankAccountResponse("1", "Jean", null))))
        assertEquals(ResultOf.Failure(GetBankAccountsError.Technical), GetBankAccountsUseCase("u1", noFootprint)())

        val offline = FakeEscrowAccountRepository(ResultOf.Failure(GetBankAccountsResponseError.Network))
        assertEquals(ResultOf.Failure(GetBankAccountsError.Network), GetBankAccountsUseCase("u1", offline)())
    }
}
