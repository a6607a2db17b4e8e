package com.fenlelia.domains.solbenia

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IncrementOptinCappingUseCaseTest {

    private class CountingRepository(private var counter: Int) : SolbeNiaRepository {
        var resets = 0
        override suspend fun getCappingCurrentValue() = counter
        override suspend fun handleOptin(isHandled: Boolean) = Unit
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

        IncrementOptinCappingUseCase(reaching)()
        IncrementOptinCappingUseCase(passing)()

        assertEquals(1, reaching.resets)
        assertEquals(0, passing.resets)
    }
}
