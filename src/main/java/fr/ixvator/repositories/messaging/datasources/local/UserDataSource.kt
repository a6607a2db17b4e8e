/*
 * Contract for saving and updating partner records: bulk saves from conversation or inbox API
 * results, then targeted updates of details, realtime status and the blocked flag by partnerId.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult

interface UserDataSource {

    /**
     * oldItemApiResult is nullable, so a caller may pass null when it has no item result.
     */
    suspend fun savePartnerInfos(
        userId: String,
        conversationApiResult: OldConversationApiResult,
        oldItemApiResult: OldItemApiResult?
    )

    suspend fun savePartnersInfos(
        partners: List<InboxPartnerApiResult>,
        hasPartnerOnline: Boolean
    )

    suspend fun updateDetails(
        partnerId: String,
        picture: String?,
        type: PartnerEntity.Type?,
        storeId: Long?
    )

    /**
     * available is nullable, so null is a third value besides true and false.
     */
    suspend fun updateRealtimeStatus(
        partnerId: String,
        available: Boolean?
    )

    suspend fun markAsBlocked(
        partnerId: String,
        blocked: Boolean
    ): Int
}
