package fr.ixvator.config.injection

import javax.inject.Qualifier

/**
 * Injection qualifier for annotating our [FeatureFlags](fr.ixvator.config.FeatureFlag).
 *
 * This qualifier is meant to be used with repositories that OWN preferences to store [FeatureFlags](fr.ixvator.config.FeatureFlag).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagPreferences
