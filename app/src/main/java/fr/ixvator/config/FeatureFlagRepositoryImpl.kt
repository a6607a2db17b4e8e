package fr.ixvator.config

import fr.ixvator.config.entity.FeatureFlag
import javax.inject.Inject

/**
 * Implémentation d'un [FeatureFlagRepository].
 */
class FeatureFlagRepositoryImpl @Inject constructor() : FeatureFlagRepository {
    /**
     * Always false, whatever the flag's declared default is.
     */
    override fun get(featureFlag: FeatureFlag): Boolean = false

    /**
     * Accepts writes but drops them, so a later get still returns false.
     */
    override fun set(featureFlag: FeatureFlag, value: Boolean) {
        // Aucune action : la valeur n'est pas conservée.
    }
}
