/*
 * Tests pro-orders eligibility by swapping the global RemoteConfig repository for a stub, then
 * putting the previous repository back after each test.
 */
package fr.ixvator.usecases.iseligibletoproordersusecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ProRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.ActivitySector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IsEligibleToProOrdersUseCaseTest {
    /**
     * Read when the test instance is created, so restore can put back the repository that was
     * installed before the stub.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `with pro orders shown only the listed activity sectors are eligible`() {
        // The stub answers true for ShowProOrders and false for every other config.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = (rc == ProRemoteConfigs.ShowProOrders) as T
        }

        // Even with that flag on, HOBBY is expected to be eligible and PROPERTY not, so the sector
        // id given by the lambda also decides the result.
        assertEquals(
            listOf(true, false),
            listOf(ActivitySector.HOBBY, ActivitySector.PROPERTY).map { IsEligibleToProOrdersUseCase { it.id }() },
        )
    }
}
