/*
 * Checks MemCacheConfigurationDataSource placed in front of a remote source inside
 * ConfigurationRepository. The first read goes to the remote and fills memory, and later reads are
 * served from memory. clear empties memory, so the remote is asked again.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class MemCacheConfigurationDataSourceTest {

    private class RemoteSource(private val configuration: Configuration) : ConfigurationDataSource {
        val requestedUsers = mutableListOf<String>()

        override fun getConfiguration(userId: String): Observable<Configuration> {
            requestedUsers += userId
            return Observable.just(configuration)
        }
    }

    @Test
    fun `the remote configuration is kept in memory and asked again only after a clear`() {
        val remoteConfiguration = Configuration(mimeTypes = listOf("image/jpeg"), creationTime = 900L, isSupportImages = true)
        val memory = MemCacheConfigurationDataSource()
        val remote = RemoteSource(remoteConfiguration)
        // Time stays at 1000 and the remote copy dates from 900, so its age of 100 stays under the
        // 600 time to live and memory never goes stale in this test.
        val repository = ConfigurationRepository(
            dataSources = listOf(memory, remote),
            timeToLive = 600L,
            timeProvider = TimeProvider { 1000L },
        )

        assertEquals(remoteConfiguration, repository.getFreshConfigurationSingle("user-1").blockingGet())
        assertEquals(remoteConfiguration, repository.getFreshConfigurationSingle("user-1").blockingGet())
        assertEquals(listOf("user-1"), remote.requestedUsers)

        memory.clear()
        // After clear, the memory source completes without a value, which lets the repository fall
        // through to the remote.
        memory.getConfiguration("user-1").test().assertNoValues().assertComplete()
        repository.getFreshConfigurationSingle("user-1").blockingGet()
        assertEquals(listOf("user-1", "user-1"), remote.requestedUsers)
    }
}
