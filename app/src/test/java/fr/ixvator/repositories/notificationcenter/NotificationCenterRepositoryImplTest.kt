/*
 * Checks how the notification-center repository obtains the inbox auth key before reading
 * notifications and the unseen-unread count. It also checks how inbox and key failures become
 * results. FakeInbox replays one fixed notifications result and a count of 4, and records
 * configureWith calls. FakeService returns what its lambda yields and records each request. All
 * tests share one in-memory data store through the repository helper, built with Debug so requests
 * carry devMode true. Flows are read with first(), so only their first emission is checked.
 */
package fr.ixvator.repositories.notificationcenter

import android.content.Context
import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.notificationcenter.datasource.InboxDataSource
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(FlowPreview::class)
class NotificationCenterRepositoryImplTest {

    private class FakeInbox(private val result: ResultOf<List<Notification>, NotificationCenterError>) : InboxDataSource {
        val configurations = mutableListOf<Pair<String, String>>()
        /**
         * flowOf emits once and completes, so first() sees exactly this result.
         */
        override fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>> = flowOf(result)
        override fun getUnSeenUnreadNotificationsCount(): Flow<Int> = flowOf(4)
        override suspend fun configureWith(userId: String, authenticationKey: String) {
            configurations += userId to authenticationKey
        }
        override fun hasMore() = false
        override suspend fun loadMore() = Unit
        override suspend fun refresh() = Unit
        override suspend fun markAsRead(notificationId: String) = Unit
        override suspend fun markAllAsRead() = Unit
        override suspend fun markAllAsSeen() = Unit
        override fun displayInApp(context: Context, notificationId: String) = Unit
    }

    private class FakeService(private val key: () -> String?) : NotificationCenterApiService {
        val requests = mutableListOf<PushInboxAuthenticationRequest>()
        override suspend fun getPushInboxAuthenticationKey(body: PushInboxAuthenticationRequest) =
            PushInboxAuthenticationResponse(key()).also { requests += body }
    }

    /**
     * JUnit builds a new instance of the class for each test, so the store starts empty in every
     * test.
     */
    private val dataStore = InMemoryDataStore()

    private fun repository(inbox: InboxDataSource, service: NotificationCenterApiService) =
        NotificationCenterRepositoryImpl(inbox, Dispatchers.Unconfined, service, dataStore, BuildType.Debug)

    @Test
    fun `a negotiated key is stored and reused to configure the inbox`() = runBlocking {
        val inbox = FakeInbox(ResultOf.Success(emptyList()))
        val service = FakeService { "k1" }
        val repository = repository(inbox, service)

        assertEquals(ResultOf.Success(emptyList<Notification>()), repository.fetchNotifications("u1").first())
        assertEquals(4, repository.getUnseenUnreadNotificationsCount("u1").first())

        // The inbox is configured twice but only one request is sent. The first call negotiates
        // and stores k1, and the second reuses the stored key instead of asking again.
        assertEquals(listOf("u1" to "k1", "u1" to "k1"), inbox.configurations)
        assertEquals(listOf(PushInboxAuthenticationRequest(devMode = true)), service.requests)
        assertEquals("k1", dataStore.getOrNull(PromoteDataStoreKeys.BatchAuthKey).first())
    }

    @Test
    fun `a batch error drops the stored key`() = runBlocking {
        // The service hands out a valid key, so the test shows that a BatchError from the inbox
        // removes that key from the store, leaving null.
        val repository = repository(FakeInbox(ResultOf.Failure(NotificationCenterError.BatchError)), FakeService { "k1" })

        assertEquals(ResultOf.Failure(NotificationCenterError.BatchError), repository.fetchNotifications("u1").first())
        assertNull(dataStore.getOrNull(PromoteDataStoreKeys.BatchAuthKey).first())
    }

    @Test
    fun `without a key the inbox is not asked and the count is zero`() = runBlocking {
        val inbox = FakeInbox(ResultOf.Success(emptyList()))

        // A blank key makes fetching give AuthenticationError, and a thrown negotiation makes the
        // count 0. In neither case is the inbox configured.
        assertEquals(
            ResultOf.Failure(NotificationCenterError.AuthenticationError),
            repository(inbox, FakeService { " " }).fetchNotifications("u1").first(),
        )
        assertEquals(0, repository(inbox, FakeService { throw IOException() }).getUnseenUnreadNotificationsCount("u1").first())
        assertEquals(emptyList<Pair<String, String>>(), inbox.configurations)
    }

    @Test
    fun `an inbox that breaks gives an unknown error and a zero count`() = runBlocking {
        // Delegates everything to a working FakeInbox except the two flows, which throw when
        // collected. This shows the repository turns stream errors into results rather than
        // letting them reach the caller.
        val broken = object : InboxDataSource by FakeInbox(ResultOf.Success(emptyList())) {
            override fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>> =
                flow { throw IllegalStateException("inbox closed") }
            override fun getUnSeenUnreadNotificationsCount(): Flow<Int> = flow { throw IllegalStateException("inbox closed") }
        }
        val repository = repository(broken, FakeService { "k1" })

        assertEquals(ResultOf.Failure(NotificationCenterError.UnknownError), repository.fetchNotifications("u1").first())
        assertEquals(0, repository.getUnseenUnreadNotificationsCount("u1").first())
    }
}
