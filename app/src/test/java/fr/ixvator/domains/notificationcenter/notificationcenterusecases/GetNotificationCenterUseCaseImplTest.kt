/*
 * Checks that the notification center use case forwards to its repository only for an eligible
 * user, meaning one with a user id who has not opted out. Otherwise it must answer with fixed
 * empty values. FakeRepository returns a fixed result and a count of 3 and logs the order of the
 * calls it receives, while Consent fixes the opt-out answer. The use case runs on
 * Dispatchers.Unconfined, and its Provider yields the given user id, which is null for a
 * logged-out user.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import android.content.Context
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener
import fr.ixvator.libraries.resultof.ResultOf
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GetNotificationCenterUseCaseImplTest {

    /**
     * Only hasMore, fetchNotifications, refresh and loadMore are logged, each as a short string.
     * The fetch entry carries the user id, so the test sees which id reached the repository.
     */
    private class FakeRepository(val result: ResultOf<List<Notification>, NotificationCenterError>) : NotificationCenterRepository {
        val calls = mutableListOf<String>()
        override fun hasMore() = true.also { calls += "hasMore" }
        override fun fetchNotifications(userId: String) = flowOf(result).also { calls += "fetch $userId" }
        override fun getUnseenUnreadNotificationsCount(userId: String): Flow<Int> = flowOf(3)
        override suspend fun refresh() { calls += "refresh" }
        override suspend fun loadMore() { calls += "loadMore" }
        override suspend fun login(userId: String) = Unit
        override suspend fun markAllAsSeen() = Unit
        override suspend fun markAllNotificationsAsRead() = Unit
        override suspend fun markNotificationAsRead(notificationId: String) = Unit
        override fun displayInApp(context: Context, notificationId: String) = Unit
    }

    private class Consent(val optedOut: Boolean) : NotificationConsentListener {
        override fun optIn() = Unit
        override fun optOut() = Unit
        override fun isUserOptedOut() = optedOut
        override fun applyUserConsent(isVendorAllowed: Boolean, rawPurposes: Map<String, Boolean>) = Unit
    }

    /**
     * Only id, send date and campaign label vary. sendDate is parsed as an ISO-8601 zoned
     * date-time.
     */
    private fun notification(id: String, sendDate: String, campaignLabel: String? = null) = Notification(
        id = id, title = null, content = "content $id", type = Notification.NotificationType.Unknown(null),
        read = false, landingMessage = false, expired = false, sender = null, isSponsored = false,
        sendDate = ZonedDateTime.parse(sendDate), campaignLabel = campaignLabel,
    )

    /**
     * The Provider lambda returns userId on each get(), so passing null models a logged-out user.
     */
    private fun useCase(repository: FakeRepository, userId: String?, optedOut: Boolean = false) =
        GetNotificationCenterUseCaseImpl(Dispatchers.Unconfined, repository, Consent(optedOut), Provider { userId })

    @Test
    fun `an eligible user gets the campaign-filtered notifications of the repository`() = runBlocking {
        val repository = FakeRepository(
            ResultOf.Success(
                listOf(
                    notification("a", "2024-05-01T08:00:00Z", "promo"),
                    notification("b", "2024-05-01T09:00:00Z", "promo"),
                    notification("c", "2024-05-01T07:00:00Z"),
                )
            )
        )
        val useCase = useCase(repository, "user-1")

        // a and b share the promo campaign on the same day, so only b, the later one, is kept. c
        // has no campaign and stays. The list is newest first: b at 09:00 before c at 07:00.
        val items = (useCase().first() as ResultOf.Success).value
        assertEquals(listOf("b", "c"), items.map { it.id })
        // The count is the repository's flowOf(3), passed through unchanged.
        assertEquals(3, useCase.getNotificationsCount().first())
        assertTrue(useCase.hasMore())
        useCase.refresh()
        useCase.loadMore()
        // The log shows the fetch ran for user-1, and that hasMore, refresh and loadMore each
        // reached the repository once, in call order.
        assertEquals(listOf("fetch user-1", "hasMore", "refresh", "loadMore"), repository.calls)

        // A failure from the repository is passed on as is, not replaced by an empty page.
        val failing = useCase(FakeRepository(ResultOf.Failure(NotificationCenterError.BatchError)), "user-1")
        assertEquals(ResultOf.Failure(NotificationCenterError.BatchError), failing().first())
    }

    @Test
    fun `a logged-out or opted-out user gets one empty page and no repository call`() = runBlocking {
        // Two ineligible cases: a null user id, and user "u" who has opted out.
        listOf(useCase(FakeRepository(ResultOf.Success(emptyList())), null), useCase(FakeRepository(ResultOf.Success(emptyList())), "u", optedOut = true))
            .forEach { useCase ->
                assertFalse(useCase.isUserEligible())
                // The flow emits exactly one value, an empty Success, and then completes.
                assertEquals(listOf(ResultOf.Success(emptyList<Any>())), useCase().toList())
                assertEquals(0, useCase.getNotificationsCount().first())
                assertFalse(useCase.hasMore())
            }
        // refresh and loadMore on a logged-out use case must leave the repository log empty.
        val repository = FakeRepository(ResultOf.Success(emptyList()))
        useCase(repository, null).apply { refresh(); loadMore() }
        assertEquals(emptyList<String>(), repository.calls)
    }
}
