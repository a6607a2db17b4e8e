/*
 * Checks how BlockMessagingUserUseCase.isBlockedUser asks the repository. The logged-in user from
 * the provider lambda and the partner id are passed as a pair, a success is reduced to its
 * isBlockedUser flag, and a repository failure is passed through unchanged. A null user yields an
 * authentication error before the repository is reached.
 */
package fr.ixvator.domains.messaging.blockmessaginguser

import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockMessagingUserUseCaseIsBlockedUserTest {
    /**
     * Every isUserBlocked call appends (userId, blockedUserId) here; JUnit builds a new test
     * instance for each test, so the list starts empty in each one.
     */
    private val asked = mutableListOf<Pair<String, String>>()

    /**
     * Builds a repository whose isUserBlocked always returns the given answer; every other member
     * throws, so an unexpected call fails the test.
     */
    private fun repository(answer: ResultOf<BlockedUser, BlockUserError>) = object : MessagingUserRepository {
        override suspend fun syncPartnerData(partnerId: String, type: Partner.Type?) = error("not called")
        override suspend fun updateRealtimeStatus(partnerId: String, available: Boolean) = error("not called")
        override suspend fun blockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> =
            error("not called")
        override suspend fun unblockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> =
            error("not called")
        override suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError> {
            asked += userId to blockedUserId
            return answer
        }
    }

    @Test
    fun `the blocked state of a partner is asked for the logged-in user`() = runBlocking {
        val useCase = BlockMessagingUserUseCase({ "me" }, repository(ResultOf.Success(BlockedUser(blockedUserId = "42", isBlockedUser = true))))

        assertEquals(ResultOf.Success(true), useCase.isBlockedUser("42"))
        assertEquals(listOf("me" to "42"), asked)
    }

    @Test
    fun `without a user or on a repository failure the blocked state fails`() = runBlocking {
        val repository = repository(ResultOf.Failure(BlockUserError.Network))

        assertEquals(ResultOf.Failure(BlockUserError.AuthenticationError), BlockMessagingUserUseCase({ null }, repository).isBlockedUser("42"))
        // Nothing was recorded, so the null-user case never reached the repository.
        assertEquals(emptyList<Pair<String, String>>(), asked)
        assertEquals(ResultOf.Failure(BlockUserError.Network), BlockMessagingUserUseCase({ "me" }, repository).isBlockedUser("42"))
    }
}
