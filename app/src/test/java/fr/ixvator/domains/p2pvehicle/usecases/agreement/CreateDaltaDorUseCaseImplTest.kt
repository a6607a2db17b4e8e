/*
 * Checks which repository call creates an agreement. The choice depends on a feature flag read
 * from the global FeatureFlag.repository, which the test replaces with a map-backed one and
 * restores after each test. The fake repository returns a different failure per path and records
 * each call, showing which path ran.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class CreateDaltaDorUseCaseImplTest {
    /**
     * Captured when the instance is built, before the test swaps the global repository, so restore
     * can put it back.
     */
    private val defaultRepository = FeatureFlag.repository
    /**
     * Unset flags fall back to their default. The first call takes the old path only while
     * TransacMotorsNewCreateUrl defaults to off.
     */
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    private val calls = mutableListOf<String>()

    /**
     * Builds a proxy whose every method throws with the method name. Delegating to it with "by"
     * lets the fake override just the two create calls.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not used")
        } as T

    private val repository = object : DaltaDorRepository by unused() {
        override suspend fun createAgreement(adId: String) =
            ResultOf.Failure(P2PVehicleError.ConflictError).also { calls += "new $adId" }
        override suspend fun createAgreementOld(adId: String) =
            ResultOf.Failure(P2PVehicleError.NotFoundError).also { calls += "old $adId" }
    }

    /**
     * Restores the global flag repository so that no other test sees the map-backed one.
     */
    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `the agreement is created through the old url until the new create url flag is on`() = runBlocking {
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        val useCase = CreateDaltaDorUseCaseImpl(repository)

        assertEquals(ResultOf.Failure(P2PVehicleError.NotFoundError), useCase("ad1"))
        // The same use case instance then takes the new path, so the flag is read on each call,
        // not at construction.
        FeatureFlag.repository[TransacMotorsFeatureFlags.TransacMotorsNewCreateUrl] = true
        assertEquals(ResultOf.Failure(P2PVehicleError.ConflictError), useCase("ad2"))
        // The recorded calls confirm the order and the ad id used on each path.
        assertEquals(listOf("old ad1", "new ad2"), calls)
    }
}
