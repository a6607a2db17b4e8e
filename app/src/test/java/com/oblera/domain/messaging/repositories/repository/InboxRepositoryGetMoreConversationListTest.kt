/*
 * Checks getMoreConversationList: the next page is fetched from the api source for the user and
 * written to the cache. The result tells whether the page held any conversation. An api that
 * completes without a page ends in NoValidDataSourceAvailableException.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxRepositoryGetMoreConversationListTest {

    private class CacheSource : InboxDataSource {
        val populated = mutableListOf<List<ConversationResult>>()

        override fun populate(conversationList: List<ConversationResult>) {
            populated += conversationList
        }
    }

    /**
     * A null page makes the fake complete without emitting, which the repository treats as no
     * source answering.
     */
    private class ApiSource(private val page: List<ConversationResult>?) : InboxDataSource {
        val asked = mutableListOf<String>()

        override fun getMoreConversationList(userId: String): Observable<List<ConversationResult>> {
            asked += userId
            return page?.let { Observable.just(it) } ?: Observable.empty()
        }
    }

    /**
     * Proxy that answers equals by identity and throws on every other call, so the conversation
     * passes through without any other of its methods being called.
     */
    private val conversation = Proxy.newProxyInstance(
        ConversationResult::class.java.classLoader, arrayOf(ConversationResult::class.java)
    ) { proxy, method, args -> if (method.name == "equals") proxy === args[0] else error("not read") } as ConversationResult

    @Test
    fun `the next page of the api is written to the cache and tells that more conversations came`() {
        val cache = CacheSource()
        val api = ApiSource(listOf(conversation))

        InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
            .getMoreConversationList("user").test().assertValue(true)

        assertEquals(listOf("user"), api.asked)
        // The page is written as one list, exactly as the api returned it.
        assertEquals(listOf(listOf(conversation)), cache.populated)
    }

    @Test
    fun `an empty page is the end of the list and no answer at all is an error`() {
        val cache = CacheSource()
        // An empty page still completes normally and gives false, the end of the list.
        InboxRepository(listOf(cache, ApiSource(emptyList())), cache, MessagingRepositoryPattern.create())
            .getMoreConversationList("user").test().assertValue(false)

        InboxRepository(listOf(cache, ApiSource(null)), cache, MessagingRepositoryPattern.create())
            .getMoreConversationList("user").test().assertError(NoValidDataSourceAvailableException::class.java)
    }
}
