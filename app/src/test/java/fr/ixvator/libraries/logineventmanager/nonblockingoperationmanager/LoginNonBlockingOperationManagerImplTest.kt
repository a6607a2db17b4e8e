/*
 * Tests LoginNonBlockingOperationManagerImpl using java.lang.reflect.Proxy fakes built from a
 * lambda over the method name. The first test calls safeCalls directly while every dependency is a
 * proxy that throws on any call, so only the given Completables can run. The second test drives
 * the whole manager with proxies and functional-interface lambdas that record a label in ran. It
 * compares which labels appear for a user from the default User() constructor, first outside a
 * login and then after one.
 */
package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager

import fr.ixvator.core.User
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.ExpireActiveContentUseCase
import fr.ixvator.libraries.logineventmanager.handlers.CollectConsentHandler
import fr.ixvator.libraries.logineventmanager.handlers.NotificationHandler
import fr.ixvator.libraries.logineventmanager.handlers.RalraLorHandler
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler
import fr.ixvator.libraries.logineventmanager.handlers.ShortcutsHandler
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginNonBlockingOperationManagerImplTest {

    /**
     * Proxy for interface T whose every method throws with the method's name, so any call on a
     * dependency fails the test.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as T

    private val manager = LoginNonBlockingOperationManagerImpl(
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
    )

    @Test
    fun `every step runs and the earliest failing one in the list is reported`() = runBlocking {
        val first = IOException("first")
        val ran = mutableListOf<String>()

        // Two of the four steps fail, and the first failure sits before a step that must still
        // run.
        val result = manager.safeCalls(
            listOf(
                Completable.fromAction { ran += "a" },
                Completable.error(first),
                Completable.fromAction { ran += "c" },
                Completable.error(IllegalStateException("second")),
            ),
        )

        assertSame(first, (result as LoginNonBlockingOperationResult.Failure).throwable)
        // c ran although b failed before it, so a failure does not stop the later steps.
        assertEquals(listOf("a", "c"), ran)
        assertSame(
            LoginNonBlockingOperationResult.Success,
            manager.safeCalls(listOf(Completable.complete(), Completable.complete())),
        )
    }

    /**
     * Proxy for interface T whose every method returns answer applied to the method's name; the
     * lambda never sees the arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, _ -> answer(method.name) } as T

    @Test
    fun `a user without id fails only its notification center login, and consent is collected only after a login`() = runBlocking {
        // Synchronized so that steps appending from other threads do not race.
        val ran = Collections.synchronizedList(mutableListOf<String>())
        val manager = LoginNonBlockingOperationManagerImpl(
            answering<RenveLioHandler> { name ->
                when (name) {
                    "syncLocalSearches" -> Completable.fromAction { ran += "searches" }
                    else -> Single.just(emptyList<SavedSearch>())
                }
            },
            CollectConsentHandler { Completable.fromAction { ran += "consent" } },
            ShortcutsHandler { ran += "shortcuts" },
            answering<UserRepository> { User() },
            answering<PushManager> { ran += "push" },
            NotificationHandler { Completable.fromAction { ran += "notifications" } },
            answering<NotificationCenterRepository> { ran += "notification center" },
            RalraLorHandler { ran += "contacted ads" },
            answering<Messaging> { ran += "messaging" },
            answering<ExpireActiveContentUseCase> { ran += "expire" },
        )

        val result = manager(isFromLogin = false, isFromBeltaNex = false)

        assertTrue((result as LoginNonBlockingOperationResult.Failure).throwable is IllegalArgumentException)
        // Neither consent nor the notification center proxy recorded anything: consent is skipped
        // outside a login, and the notification center is never called for this user.
        assertEquals(
            setOf("notifications", "contacted ads", "messaging", "push", "shortcuts", "searches", "expire"),
            ran.toSet(),
        )

        ran.clear()
        // Same manager, now with isFromLogin true; only the consent step is checked this time.
        manager(isFromLogin = true, isFromBeltaNex = false)
        assertTrue("consent" in ran)
    }
}
