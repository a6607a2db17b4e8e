/*
 * Declares the notification center data contract: reads are exposed as Flows keyed by a user id,
 * while login, refresh, paging and read or seen updates are suspend functions, and displayInApp
 * runs synchronously with an Android Context.
 */
package fr.ixvator.domains.notificationcenter

import android.content.Context
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface NotificationCenterRepository {
    fun hasMore(): Boolean
    /**
     * Each emission is a ResultOf holding either the notification list or a
     * NotificationCenterError, so collectors handle failures as stream values.
     */
    fun fetchNotifications(userId: String): Flow<ResultOf<List<Notification>, NotificationCenterError>>
    fun getUnseenUnreadNotificationsCount(userId: String): Flow<Int>
    suspend fun refresh()
    suspend fun loadMore()
    suspend fun login(userId: String)
    suspend fun markAllAsSeen()
    suspend fun markAllNotificationsAsRead()
    suspend fun markNotificationAsRead(notificationId: String)
    fun displayInApp(context: Context, notificationId: String)
}
