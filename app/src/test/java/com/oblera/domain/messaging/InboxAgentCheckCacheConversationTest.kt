/*
 * Checks that CheckCacheConversations asks the API, for the session's user, whether a conversation
 * still exists on the server. Conversation ids the API reports back are deleted from the cache,
 * and the use case emits true. An empty report gives false. check builds a fresh graph on each
 * call: the repository holds a cache source and an API source, and the agent takes its user from a
 * fixed session. The recorded calls go into fields of the test itself.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxAgentCheckCacheConversationTest {

    /**
     * Each (userId, conversationId) pair the fake API was asked about.
     */
    private val asked = mutableListOf<Pair<String, String>>()
    /**
     * Each id list handed to the cache for deletion.
     */
    private val deleted = mutableListOf<List<String>>()

    /**
     * gone is the id list the fake API answers with, meaning the conversations the server no
     * longer has.
     */
    private fun check(gone: List<String>): CheckCacheConversations {
        val cache = object : InboxDataSource {
            override fun populateDeleteConversations(conversationIdList: List<String>) {
                deleted += conversationIdList
            }
        }
        val api = object : InboxDataSource {
            override fun checkConversation(userId: String, conversationId: String): Observable<List<String>> {
                asked += userId to conversationId
                return Observable.just(gone)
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
        // The repository receives both sources, cache first and then API, and receives the cache
        // again on its own.
        val repository = InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
        // AuthenticatedAgent takes the user id from the session provider, so every request is made
        // for "user-1".
        return CheckCacheConversations(InboxAgent(repository, AuthenticatedAgent(sessions)))
    }

    @Test
    fun `one conversation the server no longer has is deleted from the cache, and a kept one answers false`() {
        // The API reports "c-7" as gone, so it is deleted and the answer is true.
        check(listOf("c-7")).execute("c-7").test().assertValue(true)
        assertEquals(listOf("user-1" to "c-7"), asked)
        assertEquals(listOf(listOf("c-7")), deleted)

        // Nothing is reported gone, so the answer is false.
        check(emptyList()).execute("c-8").test().assertValue(false)
    }
}
