/*
 * Tests that ShippingOptionsDefaultConfigRepositoryImpl takes the shipping options and each
 * category's weight from the remote config. The test installs a fake RemoteConfigRepository in the
 * global RemoteConfig.repository and puts the previous one back after each test. The fake answers
 * the CgZalraRixDefaultConfig entry with two carriers and a weight of 5000 for category "19". A
 * category that is absent from the weight map gets a weight of 500.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.CgRemoteConfigs.CgZalraRixDefaultConfig
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptionsDefaultConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingOptionsDefaultConfigRepositoryImplTest {

    /**
     * Kept so that restore can put back the repository that was installed before, because the test
     * replaces a global shared with other code.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `the category weight comes from the remote config and unknown categories weigh 500`() = runBlocking {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == CgZalraRixDefaultConfig) {
                    CgZalraRixDefaultConfig.ShippingOptions(listOf("colissimo", "dhl"), mapOf("19" to 5000L)) as T
                } else {
                    // Every other entry gets its declared default value.
                    rc.defaultValue
                }
        }
        val repository = ShippingOptionsDefaultConfigRepositoryImpl()

        assertEquals(
            ShippingOptionsDefaultConfig(listOf("colissimo", "dhl"), 5000),
            repository.getZalraRixShippingOptionsDefaultConfig("19"),
        )
        // Category 999 is not in the weight map, so the repository falls back to 500.
        assertEquals(500L, repository.getZalraRixShippingOptionsDefaultConfig("999").weight)
    }
}
