/*
 * Checks that ConfigurationRepository serves the first source while its configuration is younger
 * than timeToLive. Otherwise it takes the next source's copy and writes it back into the first
 * through populate.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigurationRepositoryTest {

    // A memory cache in front of the server, as the agent chains them.
    private class Source(var stored: Configuration?) : ConfigurationDataSource {
        /**
         * Counts getConfiguration calls, so the test can show the server was skipped.
         */
        var queries = 0
        override fun getConfiguration(userId: String): Observable<Configuration> {
            queries++
            return stored?.let { Observable.just(it) } ?: Observable.empty()
        }
        override fun populate(configuration1: Configuration) { stored = configuration1 }
    }

    @Test
    fun `a cached configuration is used while fresh, and once stale the server's copy replaces it`() {
        val server = Source(Configuration(extensions = listOf("pdf"), creationTime = 900L))
        val cache = Source(Configuration(extensions = listOf("jpg"), creationTime = 500L))
        var now = 800L
        val repository = ConfigurationRepository(listOf(cache, server), timeToLive = 400L, timeProvider = { now })

        // At now 800 the cached copy is 800 - 500 = 300 old, under 400, so it is returned without
        // asking the server.
        assertEquals(listOf("jpg"), repository.getFreshConfigurationSingle("u").blockingGet().extensions)
        assertEquals(0, server.queries)

        // The cache is now 400 old, equal to timeToLive, which already counts as stale.
        now = 900L
        assertEquals(listOf("pdf"), repository.getFreshConfigurationSingle("u").blockingGet().extensions)
        assertEquals(1, server.queries)
        // populate carried the server's copy, creationTime 900, into the cache.
        assertEquals(900L, cache.stored!!.creationTime)
    }
}
