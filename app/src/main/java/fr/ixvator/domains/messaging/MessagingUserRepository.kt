package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Block calls take both the acting user and the target user, in that order.
 */
interface MessagingUserRepository {

    /**
     * A null type means the partner type is not known to the caller.
     */
    suspend fun syncPartnerData(partnerId: String, type: Partner.Type?)

    suspend fun updateRealtimeStatus(partnerId: String, available: Boolean)

    suspend fun blockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError>

    suspend fun unblockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError>

    /**
     * Returns the current status from the API, not only the local one.
     */
    suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError>
}
