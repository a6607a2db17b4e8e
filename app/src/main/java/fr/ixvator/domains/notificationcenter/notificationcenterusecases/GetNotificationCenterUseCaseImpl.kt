package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.mapper.toNotificationItem
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Implementation of [GetNotificationCenterUseCase]
 */
class GetNotificationCenterUseCaseImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val notificationConsentListener: NotificationConsentListener,
    @UserId private val userId: Provider<String?>
) : GetNotificationCenterUseCase {

    /**
     * Ineligible users get a single empty success instead of a failure, so the screen shows an
     * empty list rather than an error.
     */
    override operator fun invoke(): Flow<ResultOf<List<NotificationItem>, NotificationCenterError>> {
        return if (isUserEligibleToNotificationCenter()) {
            // The user id was just checked non-null, but the provider is read again here, so
            // requireNotNull throws if it turns null in between.
            notificationCenterRepository.fetchNotifications(requireNotNull(userId.get()))
                .flowOn(ioDispatcher)
                .map { result ->
                    when (result) {
                        is ResultOf.Success -> ResultOf.Success(
                            result.value.filterCampaignNotificationsByDay().map { it.toNotificationItem() }
                        )

                        is ResultOf.Failure -> result
                    }
                }
        } else {
            // Emits one empty success and completes, unlike the repository flow.
            flow { emit(ResultOf.Success(listOf())) }
        }
    }

    /**
     * Ineligible users always see a count of 0, so no badge is shown.
     */
    override fun getNotificationsCount(): Flow<Int> {
        return if (isUserEligibleToNotificationCenter()) {
            notificationCenterRepository.getUnseenUnreadNotificationsCount(requireNotNull(userId.get()))
        } else {
            flowOf(0)
        }
    }

    /**
     * Refresh, loadMore and hasMore are silently skipped for ineligible users; hasMore returns
     * false so paging stops.
     */
    override suspend fun refresh() {
        if (isUserEligibleToNotificationCenter()) {
            notificationCenterRepository.refresh()
        }
    }

    override fun hasMore() =
        isUserEligibleToNotificationCenter() && notificationCenterRepository.hasMore()

    override suspend fun loadMore() {
        if (isUserEligibleToNotificationCenter()) {
            notificationCenterRepository.loadMore()
        }
    }

    /**
     * Ineligible users see nothing and make no repository calls.
     */
    override fun isUserEligible() = isUserEligibleToNotificationCenter()

    /**
     * Eligible only when a user id is present and the user has not opted out of notification
     * consent; both are re-read on every call, never cached.
     */
    private fun isUserEligibleToNotificationCenter() = userId.get() != null && !notificationConsentListener.isUserOptedOut()
}
