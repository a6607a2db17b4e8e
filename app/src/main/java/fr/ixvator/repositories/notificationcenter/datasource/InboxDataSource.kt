/*
 * Declares what an inbox source offers: it is configured with a user id and authentication key,
 * streams notifications and an unseen-unread count as flows, and accepts paging, refresh, read,
 * seen and in-app display requests.
 */
package fr.ixvator.repositories.notificationcenter.datasource

import android.content.Context
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface InboxDataSource {
    /**
     * Failures typed as NotificationCenterError come through the stream as ResultOf values.
     */
    fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>>
    fun getUnSeenUnreadNotificationsCount(): Flow<Int>
    suspend fun configureWith(userId: String, authenticationKey: String)
    fun hasMore(): Boolean
    suspend fun loadMore()
    suspend fun refresh()
    suspend fun markAsRead(notificationId: String)
    suspend fun markAllAsRead()
    suspend fun markAllAsSeen()
    fun displayInApp(context: Context, notificationId: String)
}
