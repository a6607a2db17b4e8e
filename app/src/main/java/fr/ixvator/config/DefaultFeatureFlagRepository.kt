/*
 * Read-only feature flag repository: each flag reads as its declared default, and any write fails.
 */
package fr.ixvator.config

import fr.ixvator.config.entity.FeatureFlag
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal object DefaultFeatureFlagRepository : FeatureFlagRepository {
    override fun get(featureFlag: FeatureFlag): Boolean = featureFlag.default

    override fun set(featureFlag: FeatureFlag, value: Boolean) {
        // error throws IllegalStateException, so callers must never set a flag through this
        // object.
        error("$this is not able to change $featureFlag's value!")
    }
}
