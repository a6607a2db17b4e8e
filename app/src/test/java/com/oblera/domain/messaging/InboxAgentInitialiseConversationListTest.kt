/*
 * Checks that InitialiseConversationList loads the first page of conversations from the API for
 * the session's user and stores that page in the cache. It emits true when the page has
 * conversations and false when the page is empty. initialise builds a fresh repository, agent and
 * use case for each call. The repository holds a cache source and an API source, and the session
 * always gives "user-1". The fake sources record what they receive in fields of the test, where
 * the assertions read them.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.usecases.InitialiseConversationList
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxAgentInitialiseConversationListTest {

    /**
     * A ConversationResult built with a dynamic proxy, so no real result object is needed. equals
     * compares by identity, which lets the list assertions match this exact instance. Every other
     * method returns null.
     */
    private val conversation = Proxy.newProxyInstance(
        ConversationResult::class.java.classLoader, arrayOf(ConversationResult::class.java),
    ) { proxy, method, args -> if (method.name == "equals") proxy === args[0] else null } as ConversationResult

    /**
     * User ids the fake API was asked to load a first page for.
     */
    private val askedFor = mutableListOf<String>()
    /**
     * Each conversation list handed to the cache.
     */
    private val cached = mutableListOf<List<ConversationResult>>()

    /**
     * firstPage is the list the fake API returns for any user.
     */
    private fun initialise(firstPage: List<ConversationResult>): InitialiseConversationList {
        val cache = object : InboxDataSource {
            override fun populate(conversationList: List<ConversationResult>) {
                cached += conversationList
            }
        }
        val api = object : InboxDataSource {
            override fun initialiseConversationList(userId: String): Observable<List<ConversationResult>> {
                askedFor += userId
                return Observable.just(firstPage)
            }
        }
        val session = object : SessionMessaging {
            override val id = "user-1"
            override val token: String? = null
        }
        val sessions = object : SessionProvider {
            override fun getSession(): Observable<SessionMessaging> = Observable.just(session)
            override fun getSingleSession(): Single<SessionMessaging> = Single.just(session)
        }
        // The cache goes into the source list and is also passed on its own, the same way as in
        // the other inbox tests.
        val repository = InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
        return InitialiseConversationList(InboxAgent(repository, AuthenticatedAgent(sessions)))
    }

    @Test
    fun `the first page is loaded for the session's user and cached, and an empty one answers false`() {
        // A page with one conversation is cached as it is, and the answer is true.
        initialise(listOf(conversation)).execute().test().assertValue(true)
        assertEquals(listOf("user-1"), askedFor)
        assertEquals(listOf(listOf(conversation)), cached)

        // An empty page gives false.
        initialise(emptyList()).execute().test().assertValue(false)
    }
}
