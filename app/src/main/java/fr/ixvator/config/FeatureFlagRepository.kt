package fr.ixvator.config

import fr.ixvator.config.entity.FeatureFlag

/**
 * Contrat d'accès aux features flag (interne).
 * La façon de récupérer la valeur est laissée à l'implémentation.
 */
interface FeatureFlagRepository {
    /**
     * Récupère la valeur du [FeatureFlag].
     */
    operator fun get(featureFlag: FeatureFlag): Boolean

    /**
     * Définit une nouvelle valeur pour le feature flag donné.
     */
    operator fun set(featureFlag: FeatureFlag, value: Boolean)
}
