/*
 * Checks that EscrowCreationContextUseCase picks the vacation context only for sub-categories
 * listed in the P2P vacation remote config. A fake repository is installed in the global
 * RemoteConfig.repository to change that list, and the original is put back after the test.
 */
package fr.ixvator.kyc.domain.p2p

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class EscrowCreationContextUseCaseTest {
    /**
     * The global repository in place before the test, restored afterwards so later tests see it
     * unchanged.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `vacation sub-categories from the remote config get the vacation context, others the generic one`() {
        val useCase = EscrowCreationContextUseCase()
        // Under the installed config, "12" is a vacation sub-category and "2" is not.
        assertEquals(listOf(EscrowContextType.Vacation, EscrowContextType.Generic), listOf(useCase.getContextType("12"), useCase.getContextType("2")))

        // Answers the vacation list with only "2", and every other config with its default value.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == CgRemoteConfigs.P2P_VACATION_CATEGORIES) listOf("2") as T else rc.defaultValue
        }
        // The same use case instance follows the new list, so the config is read on each call
        // rather than kept.
        assertEquals(listOf(EscrowContextType.Generic, EscrowContextType.Vacation), listOf(useCase.getContextType("12"), useCase.getContextType("2")))
    }
}
