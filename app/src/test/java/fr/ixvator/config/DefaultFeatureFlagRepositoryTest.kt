/*
 * Checks the feature flag lookups. DefaultFeatureFlagRepository answers each flag's declared
 * default and throws on a write. FeatureFlagRepositoryImpl accepts a write without error, yet
 * reads false for a flag whose default is true.
 */
package fr.ixvator.config

import fr.ixvator.config.entity.AuthentFeatureFlags
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultFeatureFlagRepositoryTest {

    @Test
    fun answersEachFlagsDeclaredDefault() {
        assertTrue(DefaultFeatureFlagRepository[AuthentFeatureFlags.KbisHandlerMlKitDocumentScanner])
        assertFalse(DefaultFeatureFlagRepository[AuthentFeatureFlags.GoogleSignIn])
        // The flag's own isEnabled and isDisabled give the same answers as the default repository
        // for these two flags.
        assertTrue(AuthentFeatureFlags.KbisHandlerMlKitDocumentScanner.isEnabled)
        assertTrue(AuthentFeatureFlags.GoogleSignIn.isDisabled)
    }

    @Test(expected = IllegalStateException::class)
    fun refusesToChangeAValue() {
        DefaultFeatureFlagRepository[AuthentFeatureFlags.GoogleSignIn] = true
    }

    @Test
    fun theImplementationDropsWrites() {
        val repository = FeatureFlagRepositoryImpl()
        repository[AuthentFeatureFlags.KbisHandlerMlKitDocumentScanner] = true
        // False is read even though true was just written and the flag's default is true.
        assertFalse(repository[AuthentFeatureFlags.KbisHandlerMlKitDocumentScanner])
    }
}
