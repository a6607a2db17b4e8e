/*
 * Checks how the registration repository subscribes and unsubscribes a user through the
 * subscription service, with the help of the data store it is given. Register sends a subscribe
 * call. Unregister sends an unsubscribe for the registered user, and afterwards it has nothing
 * left to do. Status codes and send failures map to recoverable or unrecoverable errors.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.deviceregistration.models.MessagingNotificationRegistrationError
import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionService
import fr.ixvator.repositories.messaging.datasources.remote.services.SubscriptionResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagingNotificationRegistrationRepositoryImplTest {

    /**
     * Every call succeeds and wraps the current code, so changing code between calls makes the
     * server answer differently. calls logs each request in order, which shows exactly what was
     * sent.
     */
    private class FakeService(var code: Int) : PellalixSubscriptionService {
        val calls = mutableListOf<String>()
        override suspend fun subscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> =
            ResultOf.Success(SubscriptionResponse(code)).also { calls += "subscribe $userId" }
        override suspend fun unsubscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> =
            ResultOf.Success(SubscriptionResponse(code)).also { calls += "unsubscribe $userId" }
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets an empty store and no
     * registration leaks between tests.
     */
    private val dataStore = InMemoryDataStore()

    @Test
    fun `a registered user is unsubscribed once, then nothing is left to unregister`() = runBlocking {
        val service = FakeService(200)
        val repository = MessagingNotificationRegistrationRepositoryImpl(service, dataStore)

        assertEquals(ResultOf.Success(Unit), repository.register("u1", "token"))
        assertEquals(ResultOf.Success(Unit), repository.unregister())
        // The second unregister succeeds without reaching the service, as the log below holds only
        // one unsubscribe.
        assertEquals(ResultOf.Success(Unit), repository.unregister())

        assertEquals(listOf("subscribe u1", "unsubscribe u1"), service.calls)
    }

    @Test
    fun `server errors are recoverable, other refusals are not and keep the registration`() = runBlocking {
        val service = FakeService(200)
        val repository = MessagingNotificationRegistrationRepositoryImpl(service, dataStore)
        repository.register("u1", "token")

        service.code = 503
        // A 503 answer is Recoverable and the 404 that follows is Unrecoverable. Both calls reach
        // the service, so the first failed unsubscribe kept the registration in place.
        assertEquals(ResultOf.Failure(MessagingNotificationRegistrationError.Recoverable), repository.unregister())
        service.code = 404
        val refused = repository.unregister()
        assertTrue((refused as ResultOf.Failure).value is MessagingNotificationRegistrationError.Unrecoverable)
        assertEquals(listOf("subscribe u1", "unsubscribe u1", "unsubscribe u1"), service.calls)
    }

    @Test
    fun `a subscription that could not be sent is unrecoverable and leaves nothing to unregister`() = runBlocking {
        val offline = IOException("offline")
        val calls = mutableListOf<String>()
        val repository = MessagingNotificationRegistrationRepositoryImpl(object : PellalixSubscriptionService {
            override suspend fun subscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> = ResultOf.Failure(offline)
            override suspend fun unsubscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable> =
                ResultOf.Success(SubscriptionResponse(200)).also { calls += userId }
        }, dataStore)

        val failure = repository.register("u1", "token") as ResultOf.Failure
        assertEquals(offline, (failure.value as MessagingNotificationRegistrationError.Unrecoverable).throwable)
        // The failed subscription left nothing registered, so unregister succeeds at once and the
        // unsubscribe stub is never called.
        assertEquals(ResultOf.Success(Unit), repository.unregister())
        assertEquals(emptyList<String>(), calls)
    }
}
