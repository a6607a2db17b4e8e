/*
 * Blocks, unblocks and checks the block status of another messaging user on behalf of the
 * logged-in user. Every call first reads the current user id through runIfLogged, which returns an
 * authentication error without touching the repository when no id is available. Otherwise the
 * repository call runs with that id, and its success value is mapped to this use case's own result
 * type.
 */
package fr.ixvator.domains.messaging.blockmessaginguser

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserSuccess
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map

import javax.inject.Inject
import javax.inject.Provider

/**
 * The user id is fetched from the provider on each operation rather than captured when the object
 * is built.
 */
class BlockMessagingUserUseCase @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val messagingUserRepository: MessagingUserRepository,
) {

    /**
     * Whatever the repository returns on success is replaced by the BlockUserSuccess object.
     */
    suspend fun blockUser(blockedUserId: String): ResultOf<BlockUserSuccess, BlockUserError> =
        runIfLogged { userId ->
            messagingUserRepository.blockUser(userId, blockedUserId)
        }.map { BlockUserSuccess }

    /**
     * Unblocking reports the same BlockUserSuccess as blocking, so the result alone does not tell
     * the two apart.
     */
    suspend fun unblockUser(blockedUserId: String): ResultOf<BlockUserSuccess, BlockUserError> =
        runIfLogged { userId ->
            messagingUserRepository.unblockUser(userId, blockedUserId)
        }.map { BlockUserSuccess }

    /**
     * Only the isBlockedUser flag is kept from the repository's success value.
     */
    suspend fun isBlockedUser(blockedUserId: String): ResultOf<Boolean, BlockUserError> =
        runIfLogged { userId ->
            messagingUserRepository.isUserBlocked(userId, blockedUserId)
        }.map { it.isBlockedUser }

    // Runs the block with the current user id, or fails with an authentication error when no user is logged in
    private suspend fun <S> runIfLogged(
        block: suspend (userId: String) -> ResultOf<S, BlockUserError>
    ): ResultOf<S, BlockUserError> =
        userIdProvider.get()?.let { block(it) }
            ?: ResultOf.failure(BlockUserError.AuthenticationError)
}
