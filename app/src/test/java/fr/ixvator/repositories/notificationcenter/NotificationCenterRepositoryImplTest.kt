package fr.ixvator.repositories.notificationcenter

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.notificationcenter.datasource.InboxDataSource
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
class NotificationCenterRepositoryImplTest {

    private class FakeService(private val key: String?) : NotificationCenterApiService {
        val requests = mutableListOf<PushInboxAuthenticationRequest>()
        override suspend fun getPushInboxAuthenticationKey(body: PushInboxAuthenticationRequest): PushInboxAuthenticationResponse {
            requests += body
            return PushInboxAuthenticationResponse(key)
        }
    }

    private class FakeInbox(
        private val result: ResultOf<List<Notification>, NotificationCenterError>
    ) : InboxDataSource {
        val configured = mutableListOf<Pair<String, String>>()
        override fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>> = flowOf(result)
        override fun getUnSeenUnreadNotificationsCount(): Flow<Int> = flowOf(0)
        override suspend fun configureWith(userId: String, authenticationKey: String) {
            configured += userId to authenticationKey
        }
        override fun hasMore() = false
        override suspend fun loadMore() = Unit
        override suspend fun refresh() = Unit
        override suspend fun markAsRead(notificationId: String) = Unit
        override suspend fun markAllAsRead() = Unit
        override suspend fun markAllAsSeen() = Unit
        override fun displayInApp(context: Context, notificationId: String) = Unit
    }

    private fun dataStore(): DataStore<Preferences> {
        val file = File.createTempFile("promote", ".preferences_pb").apply { delete() }
        return PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )
    }

    @Test
    fun `the first fetch negotiates a debug key, caches it and configures the inbox, the next reuses it`() = runBlocking {
        val store = dataStore()
        val service = FakeService("key-1")
        val inbox = FakeInbox(ResultOf.Success(emptyList()))
        val repository = NotificationCenterRepositoryImpl(inbox, Dispatchers.Unconfined, service, store, BuildType.Debug)

        assertEquals(ResultOf.Success(emptyList<Notification>()), repository.fetchNotifications("user-1").first())
        repository.fetchNotifications("user-1").first()

        assertEquals(listOf(PushInboxAuthenticationRequest(devMode = true)), service.requests)
        assertEquals(listOf("user-1" to "key-1", "user-1" to "key-1"), inbox.configured)
        assertEquals("key-1", store.getOrNull(PromoteDataStoreKeys.BatchAuthKey).first())
    }

    @Test
    fun `a blank key fails with AuthenticationError, and a BatchError drops the cached key`() = runBlocking {
        val blankInbox = FakeInbox(ResultOf.Success(emptyList()))
        val blank = NotificationCenterRepositoryImpl(blankInbox, Dispatchers.Unconfined, FakeService(" "), dataStore(), BuildType.Release)
        assertEquals(ResultOf.Failure(NotificationCenterError.AuthenticationError), blank.fetchNotifications("user-1").first())
        assertEquals(emptyList<Pair<String, String>>(), blankInbox.configured)

        val store = dataStore()
        store.put(PromoteDataStoreKeys.BatchAuthKey, "cached")
        val service = FakeService("fresh")
        val inbox = FakeInbox(ResultOf.Failure(NotificationCenterError.BatchError))
        val repository = NotificationCenterRepositoryImpl(inbox, Dispatchers.Unconfined, service, store, BuildType.Release)

        assertEquals(ResultOf.Failure(NotificationCenterError.BatchError), repository.fetchNotifications("user-1").first())
        assertEquals(listOf("user-1" to "cached"), inbox.configured)
        assertEquals(emptyList<PushInboxAuthenticationRequest>(), service.requests)
        assertNull(store.getOrNull(PromoteDataStoreKeys.BatchAuthKey).first())
    }
}
