/*
 * Checks that blocking with no logged-in user fails with an authentication error, without any
 * repository call.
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

class BlockMessagingUserUseCaseTest {
    /**
     * Every member throws, so this fake also proves that blockUser gives up before calling the
     * repository; such a call would surface as an exception instead of the expected failure value.
     */
    private val repository = object : MessagingUserRepository {
        override suspend fun syncPartnerData(partnerId: String, type: Partner.Type?) = error("not called")
        override suspend fun updateRealtimeStatus(partnerId: String, available: Boolean) = error("not called")
        override suspend fun blockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> =
            error("not called without a user")
        override suspend fun unblockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> =
            error("not called")
        override suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError> =
            error("not called")
    }

    @Test
    fun `blocking without a logged-in user fails with an authentication error`() = runBlocking {
        // The provider lambda returns null, which stands for no logged-in user.
        val useCase = BlockMessagingUserUseCase({ null }, repository)

        assertEquals(ResultOf.Failure(BlockUserError.AuthenticationError), useCase.blockUser("42"))
    }
}
