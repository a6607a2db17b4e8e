/*
 * Checks when IncrementOptinCappingUseCase resets the opt-in counter. The counter is incremented
 * first, and a reset follows when the new value is a multiple of the capping read from remote
 * config. A capping of 0 only increments. RemoteConfig.repository is global, so the test saves it
 * and restores it after each test.
 */
package com.fenlelia.domains.solbenia

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IncrementOptinCappingUseCaseTest {

    /**
     * Captured when the class is built, so tearDown can put back whatever repository was installed
     * before the test replaced it.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    /**
     * resetCapping only counts calls and leaves the counter as it is, so a test can check the
     * increment and the reset separately.
     */
    private class CountingRepository(private var counter: Int) : SolbeNiaRepository {
        var resets = 0
        override suspend fun getCappingCurrentValue() = counter
        override suspend fun handleOptin(isHandled: Boolean) = Unit
        /**
         * Pre-increment returns the new value, for example 27 becomes 28.
         */
        override suspend fun incrementCappingCurrentValue() = ++counter
        override suspend fun resetCapping() {
            resets++
        }
        override suspend fun isOptinHandled() = false
        override suspend fun getNotificationsPermissionDeniedOnce() = false
        override suspend fun setNotificationsPermissionDeniedOnce() = Unit
    }

    @Test
    fun `the counter starts again only when it reaches a multiple of the configured capping`() = runBlocking {
        // The capping defaults to 14 while no remote value is known.
        val reaching = CountingRepository(counter = 27)
        val passing = CountingRepository(counter = 14)

        // 27 + 1 = 28, a multiple of 14, so one reset is expected; 14 + 1 = 15 is not, so none is
        // expected.
        IncrementOptinCappingUseCase(reaching)()
        IncrementOptinCappingUseCase(passing)()

        assertEquals(1, reaching.resets)
        assertEquals(0, passing.resets)
    }

    @Test
    fun `a capping of zero counts on without starting again`() = runBlocking {
        // Returns 0 only for SolbeNiaCapping and each config's default for every other key; the
        // unchecked cast is needed because T is generic.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == ContactRemoteConfigs.SolbeNiaCapping) 0L as T else rc.defaultValue
        }
        val repository = CountingRepository(counter = 4)

        IncrementOptinCappingUseCase(repository)()

        // 4 + 1 = 5 with no reset, so a zero capping only counts up.
        assertEquals(5, repository.getCappingCurrentValue())
        assertEquals(0, repository.resets)
    }
}
