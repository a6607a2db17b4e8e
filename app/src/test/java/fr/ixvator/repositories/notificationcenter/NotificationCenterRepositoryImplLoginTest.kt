/*
 * Checks how login in the notification-center repository treats a stored auth key. It asks the
 * service for a new key even when one is cached, stores it and configures the inbox with it. A
 * thrown or blank answer leaves the cached key and the inbox untouched. FakeInbox records
 * configureWith calls, and FakeService returns whatever its lambda yields and records each request
 * body. The login helper seeds the store, logs in, then reads back the stored key.
 */
package fr.ixvator.repositories.notificationcenter

import android.content.Context
import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(FlowPreview::class)
class NotificationCenterRepositoryImplLoginTest {

    private class FakeInbox : InboxDataSource {
        val configurations = mutableListOf<Pair<String, String>>()
        /**
         * These two throw when called, so the test fails if login ever reads notifications or the
         * count.
         */
        override fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>> = throw UnsupportedOperationException()
        override fun getUnSeenUnreadNotificationsCount(): Flow<Int> = throw UnsupportedOperationException()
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

    /**
     * The key lambda can throw to simulate a failed call. The request is recorded only after key()
     * returns, because also runs after the response is built, so a throwing call leaves requests
     * unchanged.
     */
    private class FakeService(private val key: () -> String?) : NotificationCenterApiService {
        val requests = mutableListOf<PushInboxAuthenticationRequest>()
        override suspend fun getPushInboxAuthenticationKey(body: PushInboxAuthenticationRequest) =
            PushInboxAuthenticationResponse(key()).also { requests += body }
    }

    private val dataStore = InMemoryDataStore()
    private val inbox = FakeInbox()

    /**
     * Seeds the store with "cached" before each login, so the result shows whether the key was
     * replaced. With the Release build type the request carries devMode false, as the first test
     * asserts. Dispatchers.Unconfined keeps the repository's work on the runBlocking thread.
     */
    private fun login(service: NotificationCenterApiService) = runBlocking {
        dataStore.put(PromoteDataStoreKeys.BatchAuthKey, "cached")
        NotificationCenterRepositoryImpl(inbox, Dispatchers.Unconfined, service, dataStore, BuildType.Release).login("u1")
        dataStore.getOrNull(PromoteDataStoreKeys.BatchAuthKey).first()
    }

    @Test
    fun `a login negotiates a new key even with one cached, and configures the inbox with it`() {
        val service = FakeService { "fresh" }

        assertEquals("fresh", login(service))
        assertEquals(listOf(PushInboxAuthenticationRequest(devMode = false)), service.requests)
        assertEquals(listOf("u1" to "fresh"), inbox.configurations)
    }

    @Test
    fun `a failed negotiation leaves the inbox unconfigured and the cached key in place`() {
        assertEquals("cached", login(FakeService { throw IOException() }))
        assertEquals("cached", login(FakeService { "" }))
        // The same inbox serves both logins, so this checks that neither failure configured it.
        assertEquals(emptyList<Pair<String, String>>(), inbox.configurations)
    }
}
