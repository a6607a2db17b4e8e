/*
 * Checks that GetNewConversationList fetches new conversations from the API for the session's
 * user, stores them through the cache source and emits true. It also checks that a session with an
 * empty id fails with LoginRequiredException and never reaches the API. The cache and API fakes
 * are fields shared by both tests, and each fake records its calls. getNewConversationList builds
 * a session provider around the given id and wires it into an InboxRepository and an InboxAgent.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.usecases.GetNewConversationList
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxAgentTest {

    /**
     * A dynamic proxy of ConversationResult whose equals is identity, so the cached list can be
     * compared with this exact instance; its other methods return null.
     */
    private val conversation = Proxy.newProxyInstance(
        ConversationResult::class.java.classLoader, arrayOf(ConversationResult::class.java),
    ) { proxy, method, args -> if (method.name == "equals") proxy === args[0] else null } as ConversationResult

    private val askedFor = mutableListOf<String>()
    private val cached = mutableListOf<List<ConversationResult>>()

    private val cache = object : InboxDataSource {
        override fun populate(conversationList: List<ConversationResult>) {
            cached += conversationList
        }
    }
    /**
     * Every request returns the same one-conversation list, whichever user asks.
     */
    private val api = object : InboxDataSource {
        override fun getNewConversationList(userId: String): Observable<List<ConversationResult>> {
            askedFor += userId
            return Observable.just(listOf(conversation))
        }
    }

    /**
     * sessionId becomes the session's id; the empty string is the case treated as not logged in.
     */
    private fun getNewConversationList(sessionId: String): GetNewConversationList {
        val session = object : SessionMessaging {
            override val id = sessionId
            override val token: String? = null
        }
        val sessions = object : SessionProvider {
            override fun getSession(): Observable<SessionMessaging> = Observable.just(session)
            override fun getSingleSession(): Single<SessionMessaging> = Single.just(session)
        }
        val repository = InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
        return GetNewConversationList(InboxAgent(repository, AuthenticatedAgent(sessions)))
    }

    @Test
    fun `new conversations are fetched for the session's user and kept in the cache`() {
        // The fetch succeeds for "user-1" and the answer is true.
        getNewConversationList("user-1").execute().test().assertValue(true)

        assertEquals(listOf("user-1"), askedFor)
        assertEquals(listOf(listOf(conversation)), cached)
    }

    @Test
    fun `without a logged in session nothing is fetched and login is required`() {
        // An empty session id fails before any request, which is why askedFor stays empty.
        getNewConversationList("").execute().test().assertError(LoginRequiredException::class.java)

        assertEquals(emptyList<String>(), askedFor)
    }
}
