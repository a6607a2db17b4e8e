/*
 * Checks hasStandaloneWarranty. It depends on a remote-config A/B flag, on the signed-in user id
 * from a Provider, and on the group that the experiments manager returns when activating. The
 * global RemoteConfig.repository is replaced in each test and restored afterwards.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DaltaDorAdUseCaseImplHasStandaloneWarrantyTest {

    /**
     * Saved before any test replaces it, so tearDown can reinstall it.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    /**
     * Records the experiment key and user id of every activate call.
     */
    private val activations = mutableListOf<Pair<String, String>>()
    /**
     * The group that activate returns, which each test sets.
     */
    private var group: String? = null

    private val experiments = object : ExperimentsManager {
        override fun isReady() = true
        override fun userId() = error("unused")
        override fun activate(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? {
            activations += experimentKey to userId
            return group
        }
        override fun variation(experimentKey: String, userId: String, attributes: Map<String, Any?>) = error("unused")
        override fun track(eventName: String, userId: String, attributes: Map<String, Any?>) = error("unused")
    }

    /**
     * Only the standalone-warranty A/B flag is overridden, and every other config returns its
     * default value.
     */
    private fun abTestEnabled(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == TransacMotorsRemoteFeatureFlag.TransacMotorsStandaloneWarrantyAdViewABTest) enabled as T else rc.defaultValue
        }
    }

    /**
     * The user id Provider may yield null, which stands for no signed-in user.
     */
    private fun useCase(userId: String?) = DaltaDorAdUseCaseImpl(Provider { userId }, Provider { true }, experiments, BrandConfiguration)

    @Test
    fun `the user is enrolled in the standalone warranty test and only group B gets it`() {
        abTestEnabled(true)
        group = "B"
        // Group "B" gives true and group "A" gives false.
        assertTrue(useCase("me").hasStandaloneWarranty())
        group = "A"
        assertFalse(useCase("me").hasStandaloneWarranty())

        // Each call activates again, so the two calls leave two identical records.
        assertEquals(List(2) { "transacmotors-warranty-standalone-adview" to "me" }, activations)
    }

    @Test
    fun `with the test flag off or no signed-in user nobody is enrolled`() {
        group = "B"
        abTestEnabled(false)
        // With the flag off, the result is false even though group "B" is set.
        assertFalse(useCase("me").hasStandaloneWarranty())
        abTestEnabled(true)
        // With no user, the result is false as well.
        assertFalse(useCase(null).hasStandaloneWarranty())

        // Neither call activated the experiment.
        assertEquals(emptyList<Pair<String, String>>(), activations)
    }
}
