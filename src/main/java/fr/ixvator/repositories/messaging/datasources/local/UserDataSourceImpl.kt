/*
 * Writes partner data into the partner DAO of MessagingDatabase. Conversation and inbox API
 * results are turned into PartnerEntity rows by toPartnerEntity and then upserted, while detail,
 * block and realtime status changes go straight to the DAO.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toPartnerEntity
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import javax.inject.Inject

internal class UserDataSourceImpl @Inject constructor(
    private val database: MessagingDatabase
) : UserDataSource {
    override suspend fun savePartnerInfos(
        userId: String,
        conversationApiResult: OldConversationApiResult,
        oldItemApiResult: OldItemApiResult?
    ) {
        // When oldItemApiResult is null, both the user type and the image are passed as null.
        database.partnerDao.upsertPartner(
            toPartnerEntity(
                conversationApiResult,
                // The user type is only kept when the item belongs to the partner, not to the current user
                oldItemApiResult?.takeIf {
                    it.userId != userId
                }?.userType,
                oldItemApiResult?.image
            )
        )
    }

    override suspend fun savePartnersInfos(
        partners: List<InboxPartnerApiResult>,
        hasPartnerOnline: Boolean
    ) {
        // Each partner is upserted in its own DAO call, and every partner gets the same
        // hasPartnerOnline flag.
        partners
            .map { toPartnerEntity(it, hasPartnerOnline) }
            .forEach { database.partnerDao.upsertPartner(it) }
    }

    override suspend fun updateDetails(
        partnerId: String,
        picture: String?,
        type: PartnerEntity.Type?,
        storeId: Long?
    ) {
        database.partnerDao.updatePartnerDetail(partnerId, picture, type, storeId)
    }

    /**
     * Returns the Int from the DAO unchanged.
     */
    override suspend fun markAsBlocked(partnerId: String, blocked: Boolean): Int =
        database.partnerDao.markAsBlocked(partnerId, blocked)

    override suspend fun updateRealtimeStatus(partnerId: String, available: Boolean?) {
        // A null availability is stored as false, so an unknown status reads back as unavailable.
        database.partnerDao.updateRealTimeStatus(partnerId, available ?: false)
    }
}
