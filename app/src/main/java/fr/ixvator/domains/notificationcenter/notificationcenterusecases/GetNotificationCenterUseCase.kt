package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for the notification center list, badge count and paging. Every member is gated on
 * user eligibility in the implementation.
 */
interface GetNotificationCenterUseCase {

    /**
     * Invokes the list of [NotificationItem]
     *
     * @return a [Flow] of [ResultOf]
     * with [List<NotificationItem>] as success
     * and [NotificationCenterError] as failure
     */
    operator fun invoke(): Flow<ResultOf<List<NotificationItem>, NotificationCenterError>>

    /**
     * Provides a [Flow] of [Int] representing
     * the count of unseen and unread notifications.
     *
     * @return a [Flow] emitting the count of unseen and unread notifications.
     */
    fun getNotificationsCount(): Flow<Int>

    /**
     * Triggers a refresh of the notification list.
     */
    suspend fun refresh()

    /**
     * Returns whether there are more notifications available to load.
     *
     * @return true if more notifications are available, false otherwise.
     */
    fun hasMore(): Boolean

    /**
     * Loads additional notifications if available.
     */
    suspend fun loadMore()

    /**
     * Checks to have capability to display Notification center
     */
    fun isUserEligible(): Boolean
}
