/*
 * Feature flag repository reporting every flag as off and discarding every write.
 */
package fr.ixvator.config

import fr.ixvator.config.entity.FeatureFlag

class FeatureFlagRepositoryReadOnly : FeatureFlagRepository {
    override fun get(featureFlag: FeatureFlag) = false
    override fun set(featureFlag: FeatureFlag, value: Boolean) {}
}
