/*
 * Tests IsBillingAddressEnabledUseCaseImpl, which reads ProFeatureFlags.BillingAddress from the
 * global FeatureFlag.repository. The test swaps in a map-backed repository that returns each
 * flag's default until the flag is set. The original repository is restored after each test
 * because it is shared static state.
 */
package fr.ixvator.dalbevia.ui.billing

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.ProFeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IsBillingAddressEnabledUseCaseImplTest {
    private val defaultRepository = FeatureFlag.repository
    private val flags = mutableMapOf<FeatureFlag, Boolean>()

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `the billing address shows only for a pro seller while the pro flag is on`() {
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        val useCase = IsBillingAddressEnabledUseCaseImpl()

        // With the flag at its default, the address is hidden for both a pro seller (true) and a
        // non-pro seller (false).
        assertEquals(listOf(false, false), listOf(useCase(true), useCase(false)))
        FeatureFlag.repository[ProFeatureFlags.BillingAddress] = true
        assertEquals(listOf(true, false), listOf(useCase(true), useCase(false)))
    }
}
