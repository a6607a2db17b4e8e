/*
 * Checks that the use case decides wallet eligibility from the ad type and from the subcategory
 * list it reads through the remote config repository. Both wallet use cases are stubbed to throw
 * if called. The test swaps the process-wide RemoteConfig.repository and puts it back after each
 * test.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixRalroNoUseCaseImplTest {
    /**
     * Captured when the class is built so restore() can put back the repository that the test
     * replaces; without it the fake would stay in place for later tests in the same process.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `only sell and let ads of a listed subcategory are eligible to the wallet`() {
        // Only the eligible-categories key answers, with the single subcategory "2"; any other
        // read throws, so the test also shows that the check reads no other config.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                (if (rc == TransacMotorsRemoteConfigs.P2pVehicleEligibleCategories) listOf("2") else error("unused")) as T
        }
        val useCase = ZalraRixRalroNoUseCaseImpl(
            object : HasWalletUseCase {
                override suspend fun invoke() = error("unused")
            },
            object : CreateWalletAsyncUseCase {
                override suspend fun invoke(firstName: String, lastName: String) = error("unused")
            },
            isUserPart = true,
        )

        // Traced pair by pair: "s" and "u" with "2" pass, "k" and "z" with "2" fail on type, and
        // "s" with "3" fails on subcategory.
        assertEquals(
            listOf(true, true, false, false, false),
            listOf("s" to "2", "u" to "2", "k" to "2", "z" to "2", "s" to "3").map { (adType, subCategory) ->
                useCase.isEligibleToWallet(adType, subCategory)
            },
        )
    }
}
