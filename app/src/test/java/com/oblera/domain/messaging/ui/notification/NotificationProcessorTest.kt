/*
 * Checks that the processor accepts only pushes whose "type" value is "messaging" and shows them
 * only when they are addressed to the signed-in user. Registered handlers are tried from the last
 * one registered to the first, and the default handler is used when none of them builds the
 * notification. Every handler appends "name:message" to `shown`, so the order of calls and the
 * fallback can be checked by comparing one list. Trampoline schedulers make the session lookup run
 * synchronously, so `shown` is complete by the time processNotification returns.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationProcessorTest {

    /**
     * Holds each handler call in call order. JUnit creates a new test instance for each test, so
     * every test starts with an empty list.
     */
    private val shown = mutableListOf<String>()

    /**
     * The handler returns `builds` to say whether it handled the notification. The tests show that
     * false makes the center try the next handler.
     */
    private fun handler(name: String, builds: Boolean) = object : NotificationHandler {
        override fun notify(notification: MessagingNotification?): Boolean {
            shown += "$name:${notification?.message}"
            return builds
        }
    }

    /**
     * The session's id is `userId`, which is compared with the push's "toUserId". The last two
     * constructor arguments are the key and value that mark a messaging push.
     */
    private fun processor(userId: String, vararg handlers: NotificationHandler): NotificationProcessor {
        val session = object : SessionMessaging {
            override val id = userId
            override val token: String? = null
        }
        val sessions = object : SessionProvider {
            override fun getSession(): Observable<SessionMessaging> = Observable.just(session)
            override fun getSingleSession(): Single<SessionMessaging> = Single.just(session)
        }
        // Handlers are registered in argument order, so the last argument is the first one tried.
        val pool = NotificationHandlerPool().apply { handlers.forEach { register(it) } }
        val transformer = SchedulersTransformer(ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()))
        // The default handler always builds, so it is the one that shows a push no registered
        // handler takes.
        return NotificationProcessor(NotificationCenter(pool, handler("default", true), sessions, transformer), "type", "messaging")
    }

    private val push = mapOf("type" to "messaging", "message" to "hi", "toUserId" to "u1")

    @Test
    fun `a messaging push for the signed-in user goes to the last handler registered that builds it`() {
        // "second" runs first and returns false, so "first" is tried and builds the notification.
        // The default handler is never reached.
        assertTrue(processor("u1", handler("first", true), handler("second", false)).processNotification(push, "n1"))
        assertEquals(listOf("second:hi", "first:hi"), shown)
    }

    @Test
    fun `the default handler shows what no handler builds`() {
        processor("u1", handler("only", false)).processNotification(push, "n1")
        assertEquals(listOf("only:hi", "default:hi"), shown)
    }

    @Test
    fun `another user's or a logged-out push is accepted but not shown, and other pushes are refused`() {
        // The recipient differs from the session user, so the push counts as handled but nothing
        // is shown.
        assertTrue(processor("u2").processNotification(push, "n1"))
        assertTrue(processor("").processNotification(push + ("toUserId" to ""), "n1"))
        assertEquals(emptyList<String>(), shown)
        // A push of another type and missing data both return false, which leaves them to other
        // processors.
        assertFalse(processor("u1").processNotification(push + ("type" to "promo"), "n1"))
        assertFalse(processor("u1").processNotification(null, "n1"))
    }
}
