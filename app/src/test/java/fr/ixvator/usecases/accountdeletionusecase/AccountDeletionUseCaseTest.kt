/*
 * Verifies that the account-deletion use case turns a deletion request's success or failure status
 * into the matching use-case result, and passes a repository error through unchanged. The
 * deletable check fails as technical when there is neither a cookie nor an access token. Otherwise
 * the check reaches the repository, which records the cookie it received.
 */
package fr.ixvator.usecases.accountdeletionusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.repositories.account.entities.AccountDeletionRequestStatus
import fr.ixvator.repositories.account.entities.AccountDeletionStatus
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import fr.ixvator.usecases.accountdeletionusecase.repositories.AccountDeletionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountDeletionUseCaseTest {

    /**
     * Token provider that ignores writes and answers only with the given access token, never with
     * a refresh token.
     */
    private class Tokens(val access: String?) : TokenProvider {
        override fun setAccessToken(value: String?) = Unit
        override fun setRefreshToken(value: String?) = Unit
        override fun clearTokens() = Unit
        override fun getAccessToken() = access
        override fun getRefreshToken(): String? = null
    }

    /**
     * Gives a fixed answer for requestDeletion; checkForDeletion always answers deletable and
     * records each cookie it receives, in order.
     */
    private class FakeRepository(val request: ResultOf<AccountDeletionRequestStatus, AccountDeletionError>) : AccountDeletionRepository {
        val cookies = mutableListOf<String?>()
        override suspend fun checkForDeletion(secureLoginCookie: String?): ResultOf<AccountDeletionStatus, AccountDeletionError> =
            ResultOf.Success(AccountDeletionStatus.Deletable).also { cookies += secureLoginCookie }
        override suspend fun requestDeletion(secureLoginCookie: String?) = request
    }

    @Test
    fun `a deletion request status becomes the use case's result and an error passes through`() = runBlocking {
        assertEquals(
            ResultOf.Success(AccountDeletion.AccountDeletionRequestSuccess),
            AccountDeletionUseCase(Tokens("t"), FakeRepository(ResultOf.Success(AccountDeletionRequestStatus.Success))).deleteAccount("c")
        )
        // A failure status is still a successful repository call, so it arrives as Success
        // carrying the failure outcome; only repository errors become Failure.
        assertEquals(
            ResultOf.Success(AccountDeletion.AccountDeletionRequestFailure),
            AccountDeletionUseCase(Tokens("t"), FakeRepository(ResultOf.Success(AccountDeletionRequestStatus.Failure))).deleteAccount("c")
        )
        assertEquals(
            ResultOf.Failure(AccountDeletionError.Network),
            AccountDeletionUseCase(Tokens("t"), FakeRepository(ResultOf.Failure(AccountDeletionError.Network))).deleteAccount("c")
        )
    }

    @Test
    fun `the deletable check needs a cookie or an access token`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(AccountDeletionRequestStatus.Success))
        // With neither a cookie nor a token, the use case fails as technical before calling the
        // repository.
        assertEquals(ResultOf.Failure(AccountDeletionError.Technical), AccountDeletionUseCase(Tokens(null), repository).checkAccountDeletable(null))
        assertEquals(ResultOf.Success(AccountDeletionStatus.Deletable), AccountDeletionUseCase(Tokens(null), repository).checkAccountDeletable("cookie"))
        assertEquals(ResultOf.Success(AccountDeletionStatus.Deletable), AccountDeletionUseCase(Tokens("token"), repository).checkAccountDeletable(null))
        // Two entries for three calls show that the first check stopped before the repository, and
        // that with only a token the repository still gets a null cookie.
        assertEquals(listOf("cookie", null), repository.cookies)
    }
}
